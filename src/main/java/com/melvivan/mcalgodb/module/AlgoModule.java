/*
 * Routes user actions on algos, categories and situations to AlgoManager, and turns each REMOVE
 * change that AlgoManager emits into a snackbar offering undo. Each remove method first stores a
 * weakly held parent view and then starts the deletion. When the removal event comes back through
 * the merged change stream, showSnackBar uses that view to display the message. Its Cancel action
 * re-adds the removed model with its id reset to 0. getInstance keeps one shared instance in a
 * static field, built from the application context.
 */
package com.melvivan.mcalgodb.module;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.rxutils.ObserverLinker;
import com.melvivan.mcalgodb.rxutils.Rx;
import com.melvivan.mcalgodb.rxutils.RxComposer;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.GATracker;
import com.melvivan.mcalgodb.utils.ViewHelper;
import com.yahoo.squidb.data.TableModel;

import java.lang.ref.WeakReference;

import rx.Observable;

public class AlgoModule extends ObserverLinker {
	/**
	 * Lazily created by getInstance. The constructor is public, so other instances can still be
	 * built directly.
	 */
	private static AlgoModule instance;
	private final AlgoManager algoManager;
	private final Context context;

	/**
	 * Weak, so the shared instance does not keep a closed screen's views alive. Each remove call
	 * sets it and showSnackBar reads it; while it is null, or its view has been collected, no
	 * snackbar appears.
	 */
	private WeakReference<View> snackView;


	public AlgoModule(Context context) {
		this.context = context;
		this.algoManager = AlgoManager.getInstance(context);

		// show an undo snackbar whenever an algo, categorie or situation is removed
		link(
			Observable.merge(algoManager.getAlgoChangeObservable(),
				algoManager.getCategorieChangeObservable(),
				algoManager.getSituationChangeObservable())
					.filter(paire -> paire.first == AlgoManager.ChangeType.REMOVE)
					.compose(RxComposer.io())
					.subscribe(paire -> showSnackBar(paire))
		);
	}

	public static AlgoModule getInstance(Context context) {
		if(instance == null) {
			// Uses the application context, so the long-lived instance holds no activity.
			instance = new AlgoModule(context.getApplicationContext());
		}

		return instance;
	}

	private void cancelRemoveAlgo(Algo algo) {
		// Clears the deleted row's id (0 is squidb's no-id value) before the model is handed back
		// to addAlgo. The action is tagged with the algo's moves.
		algo.setId(0L);
		GATracker.tagAction(context, Constants.ACTION_UNDO_REMOVE, Constants.TYPE_ALGO, algo.getMoves());
		link(algoManager.addAlgo(algo)
				.compose(RxComposer.io())
				.subscribe(
					bool -> {},
					Throwable::printStackTrace
				)
		);
	}

	private void cancelRemoveCategorie(Categorie categorie) {
		// Same undo steps as cancelRemoveAlgo, tagged with the categorie name instead of moves.
		categorie.setId(0L);
		GATracker.tagAction(context, Constants.ACTION_UNDO_REMOVE, Constants.TYPE_CATEGORIE, categorie.getName());
		link(algoManager.addCategorie(categorie)
				.compose(RxComposer.io())
				.subscribe(
					bool -> {},
					Throwable::printStackTrace
				)
		);
	}

	private void cancelRemoveSituation(Situation situation) {
		// Same undo steps again, for a situation, tagged with its name.
		situation.setId(0L);
		GATracker.tagAction(context, Constants.ACTION_UNDO_REMOVE, Constants.TYPE_SITUATION, situation.getName());
		link(algoManager.addSituation(situation)
				.compose(RxComposer.io())
				.subscribe(
					bool -> {},
					Throwable::printStackTrace
				)
		);
	}

	public void setAlgoFavorite(Algo algo, boolean isFavorite) {
		// The current wall-clock time is passed with the new favorite state.
		link(algoManager.updateAlgoFavorite(algo, isFavorite, System.currentTimeMillis())
				.compose(RxComposer.io())
				.subscribe()
		);
	}

	public void setAlgoLearning(Algo algo, boolean isLearning) {
		link(algoManager.updateAlgoLearning(algo, isLearning, System.currentTimeMillis())
				.compose(RxComposer.io())
				.subscribe()
		);
	}

	public void removeAlgo(Algo algo, View viewFromActivity) {
		// Must come before the removal starts, so the view is already stored when the REMOVE event
		// reaches showSnackBar.
		setSnackView(viewFromActivity);
		GATracker.tagAction(context, Constants.ACTION_REMOVE, Constants.TYPE_ALGO, algo.getMoves());
		link(algoManager.removeAlgo(algo)
				.compose(RxComposer.io())
				.subscribe()
		);
	}

	public void removeCategorie(Categorie categorie, View viewFromActivity) {
		setSnackView(viewFromActivity);
		GATracker.tagAction(context, Constants.ACTION_REMOVE, Constants.TYPE_CATEGORIE, categorie.getName());
		link(algoManager.removeCategorie(categorie)
				.compose(RxComposer.io())
				.subscribe()
		);
	}

	public void removeSituation(Situation situation, View viewFromActivity) {
		setSnackView(viewFromActivity);
		GATracker.tagAction(context, Constants.ACTION_REMOVE, Constants.TYPE_SITUATION, situation.getName());
		link(algoManager.removeSituation(situation)
				.compose(RxComposer.io())
				.subscribe()
		);
	}

	private void setSnackView(View view) {
		// The snackbar anchors to the parent returned by ViewHelper.findSuitableParent, not to the
		// view that was passed in.
		snackView = new WeakReference<>(ViewHelper.findSuitableParent(view));
	}

	public void playCurrentAlgo(Algo algo) {
		algoManager.playCurrentAlgo(algo)
				.compose(RxComposer.io())
				.subscribe(
						Rx.empty(),
						Rx.NO_ERROR
				);
	}

	/**
	 * Chooses the message by runtime type. A Situation or Categorie fills its string with its
	 * name, and anything else is cast to Algo and fills with its moves. For example, a removed
	 * Categorie named "CLL" gives R.string.delete_categorie formatted with "CLL".
	 * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or replaced.
	 */
	private void showSnackBar(Pair<AlgoManager.ChangeType, ? extends TableModel> paire) {
		if(snackView != null) {
			View view = snackView.get();
			if(view != null) {
				Object model = paire.second;
				Snackbar snackbar = Snackbar.make(
					view,
					model instanceof Situation
						? String.format(context.getString(R.string.delete_situation), ((Situation) paire.second).getName())
						: model instanceof Categorie
							? String.format(context.getString(R.string.delete_categorie), ((Categorie) paire.second).getName())
							: String.format(context.getString(R.string.delete_algo), ((Algo) paire.second).getMoves()),
					Snackbar.LENGTH_INDEFINITE
				).setAction(R.string.cancel, view1 -> {
					// The captured model is re-added through the cancel method that matches its
					// type.
					if(model instanceof Algo) {
						cancelRemoveAlgo((Algo) model);
					} else if(model instanceof Categorie) {
						cancelRemoveCategorie((Categorie) model);
					} else if(model instanceof Situation) {
						cancelRemoveSituation((Situation) model);
					}
				});
				// Background and message text colors are set on the snackbar's own view after it
				// is built.
				snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.primary));
				((TextView)snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(context.getResources().getColor(R.color.white));
				snackbar.show();
			}
		}
	}

}
