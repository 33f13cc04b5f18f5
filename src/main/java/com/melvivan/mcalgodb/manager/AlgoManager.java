/*
 * Single shared entry point for reading and changing categories, situations and algos, and for
 * tracking which algo is being played. Each read or write is wrapped in a deferred Observable, so
 * the DAO call runs at subscription time on the subscriber's scheduler. When a write completes, a
 * (ChangeType, entity) pair is pushed on that entity's PublishSubject. The constructor subscribes
 * to all three subjects, so any change touching the current AlgoSituation held in playerSubject
 * re-emits it or clears it. The last played algo id is kept in preferences so the player can be
 * restored on the next start.
 */
package com.melvivan.mcalgodb.manager;

import android.content.Context;
import android.support.v4.util.Pair;

import com.melvivan.mcalgodb.dao.SquidAlgoDao;
import com.melvivan.mcalgodb.dao.abs.AlgoDao;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.premium.PremiumHelper;
import com.melvivan.mcalgodb.premium.PremiumManager;
import com.melvivan.mcalgodb.rxutils.Rx;
import com.melvivan.mcalgodb.rxutils.RxComposer;
import com.melvivan.mcalgodb.sqlite.CacheBDDManager;
import com.melvivan.mcalgodb.utils.CacheHelper;
import com.melvivan.mcalgodb.utils.Constants;
import com.melvivan.mcalgodb.utils.UtilsTools;

import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class AlgoManager {

    /**
     * Preference file and key holding the id of the last played algo; written by playCurrentAlgo,
     * cleared by notifyPlayer on REMOVE and read back by loadLastPlayed.
     */
    private static final String KEY_ALGO = "KEY_ALGO";
    private static final String KEY_LAST_ALGO = "KEY_LAST_ALGO";

    private Context context;
    private AlgoDao algoDao;

    private PublishSubject<Pair<ChangeType, Algo>> algoChangeSubject;
    private PublishSubject<Pair<ChangeType, Categorie>> categorieChangeSubject;
    private PublishSubject<Pair<ChangeType, Situation>> situationChangeSubject;

    /**
     * Holds the current AlgoSituation and replays it to each new subscriber; null means nothing is
     * playing.
     */
    private BehaviorSubject<AlgoSituation> playerSubject;

    private static AlgoManager instance = null;

    /**
     * If the constructor throws, the error is logged, null is returned and the next call tries
     * again.
     */
    public static AlgoManager getInstance(Context context) {
        if (instance == null) {
            try {
                // The application context is kept, since the instance lives as long as the
                // process.
                instance = new AlgoManager(context.getApplicationContext());
            } catch (Exception e) {
                UtilsTools.log(e);
            }
        }
        return instance;
    }

    private AlgoManager(Context context) {
        this.algoChangeSubject = PublishSubject.create();
        this.categorieChangeSubject = PublishSubject.create();
        this.situationChangeSubject = PublishSubject.create();
        this.playerSubject = BehaviorSubject.create();
        this.context = context;

        // init returns true only when the bundled database file was just copied, so the legacy
        // import below runs on that first start only.
        final boolean init = BddTestIniter.init(context, CacheHelper.getCacheDir(context).getAbsolutePath(), Constants.BDD_NAME);
        // The DAO opens the database at the same path that init checked or copied to.
        algoDao = new SquidAlgoDao(new CacheBDDManager(context, CacheHelper.getCacheDir(context).getAbsolutePath() + Constants.BDD_NAME).get());
        if (init) {
            try {
                // Import failures are ignored; the copied database stays usable without the
                // imported rows.
                BddTestIniter.importFromLegacy(context, (SquidAlgoDao) algoDao);
            } catch (Exception e) {
            }
        }

        // These constructor subscriptions route each change event to the checkCurrentPlaying
        // overload for its entity type, on whatever thread emitted it.
        algoChangeSubject.subscribe(pair -> {
            checkCurrentPlaying(pair.second, pair.first);
        });
        situationChangeSubject.subscribe(pair -> {
            checkCurrentPlaying(pair.second, pair.first);
        });
        categorieChangeSubject.subscribe(pair -> {
            checkCurrentPlaying(pair.second, pair.first);
        });

        // Last played
        loadLastPlayed().compose(RxComposer.io())
                .subscribe(playerSubject::onNext, Rx.NO_ERROR);

        // Premium update
        PremiumManager.getInstance(context).premiumChangeObservable()
                .filter((Func1<PremiumManager.PremiumState, Boolean>) state -> state == PremiumManager.PremiumState.PREMIUM)
                .doOnNext((Action1<PremiumManager.PremiumState>) state -> Observable.defer(() -> Observable.just(addPremium(context))).compose(RxComposer.io()).subscribe(Rx.empty(), Rx.NO_ERROR))
                .compose(RxComposer.io()).subscribe(Rx.empty(), Rx.NO_ERROR);
    }

    /**
     * Runs on the io scheduler each time a PREMIUM state arrives from the premium observable in
     * the constructor.
     */
    private boolean addPremium(Context context) {
        return PremiumHelper.addPremiumAlgo(context, algoDao);
    }
    /**
     * The preference is read only when the Observable is subscribed; the constructor subscribes on
     * the io scheduler and pushes the result into playerSubject.
     */
    private Observable<AlgoSituation> loadLastPlayed() {
        return Observable.defer(() -> Observable.just(algoDao.getAlgoSituation(algoDao.getAlgo(UtilsTools.getPrefs(context, KEY_ALGO, KEY_LAST_ALGO)))));
    }

    /**
     * Get Algo table change observable (change type and changed entry)
     * @return Algo change observable
     */
    public Observable<Pair<ChangeType, Algo>> getAlgoChangeObservable() {
        return algoChangeSubject;
    }
    /**
     * Get Categorie table change observable (change type and changed entry)
     * @return Categorie change observable
     */
    public Observable<Pair<ChangeType, Categorie>> getCategorieChangeObservable() {
        return categorieChangeSubject;
    }

    /**
     * Get Situation table change observable (change type and changed entry)
     * @return Situation change observable
     */
    public Observable<Pair<ChangeType, Situation>> getSituationChangeObservable() {
        return situationChangeSubject;
    }

    /**
     * Get the player algo observable (null if no algo playing)
     * @return current AlgoSituation observable
     */
    public Observable<AlgoSituation> getPlayerObservable() {
        // A new subscriber first receives the latest value, possibly null after a removal.
        return playerSubject;
    }

    /**
     * CRUD Categorie
     */
    public Observable<List<Categorie>> getCategorieList() {
        // Like every read here, the DAO query runs again for each subscription and nothing runs
        // until one happens.
        return Observable.defer(() -> Observable.just(algoDao.getCategorieList()));
    }
    /**
     * The categorie id is the name itself, so two categories added with the same name share one
     * id.
     */
    public Observable<Boolean> addCategorie(String name, int size) {
        final Categorie categorie = new Categorie();
        categorie.setCategorieId(name);
        categorie.setName(name);
        categorie.setSize(size);
        categorie.setDateLastSeen(System.currentTimeMillis());
        categorie.setImageInternal(null);
        return addCategorie(categorie);
    }
    public Observable<Boolean> addCategorie(Categorie categorie) {
        // doOnCompleted fires after just() completes, so the ADD event is pushed whatever boolean
        // the DAO returned.
        return Observable.defer(() -> Observable.just(algoDao.addCategorie(categorie)))
                .doOnCompleted(() -> categorieChangeSubject.onNext(new Pair<>(ChangeType.ADD, categorie)));
    }
    public Observable<Boolean> addCategorie(Collection<Categorie> categories) {
        // One batch DAO call, then one ADD event per element, in the collection's iteration order.
        return Observable.defer(() -> Observable.just(algoDao.addCategorie(categories)))
                .doOnCompleted(() -> {
                    for (Categorie c : categories) {
                        categorieChangeSubject.onNext(new Pair<>(ChangeType.ADD, c));
                    }
                });
    }
    public Observable<Boolean> updateCategorie(Categorie categorie) {
        return Observable.defer(() -> Observable.just(algoDao.updateCategorie(categorie)))
                .doOnCompleted(() -> categorieChangeSubject.onNext(new Pair<>(ChangeType.UPDATE, categorie)));
    }
    public Observable<Boolean> updateCategorieLastSeen(Categorie categorie, long dateLastSeen) {
        // The object is changed at call time, before any subscription; the database is written
        // only on subscribe.
        categorie.setDateLastSeen(dateLastSeen);
        // Last-seen updates are reported as FAVLRN, which notifyPlayer treats like UPDATE.
        return Observable.defer(() -> Observable.just(algoDao.updateCategorieLastSeen(categorie, dateLastSeen)))
                .doOnCompleted(() -> categorieChangeSubject.onNext(new Pair<>(ChangeType.FAVLRN, categorie)));
    }
    public Observable<Boolean> removeCategorie(Categorie categorie) {
        return Observable.defer(() -> Observable.just(algoDao.removeCategorie(categorie)))
                .doOnCompleted(() -> categorieChangeSubject.onNext(new Pair<>(ChangeType.REMOVE, categorie)));
    }

    /**
     * CRUD Situations
     */
    public Observable<List<Situation>> getSituationList(Categorie categorie) {
        return Observable.defer(() -> Observable.just(algoDao.getSituationList(categorie)));
    }
    /**
     * The id joins the categorie id and the name, e.g. categorie "pll$$3" and name "Aa" give
     * "pll$$3$$Aa"; the size is copied from the categorie.
     */
    public Observable<Boolean> addSituation(Categorie categorie, String name, String type, boolean viewFromTop) {
        Situation situation = new Situation();
        situation.setSituationId(categorie.getCategorieId() + "$$" + name);
        situation.setCategorieId(categorie.getCategorieId());
        situation.setName(name);
        situation.setSize(categorie.getSize());
        situation.setImageInternal(null);
        situation.setDateLastSeen(System.currentTimeMillis());
        situation.setType(type);
        situation.setIsViewFromTop(viewFromTop);
        return addSituation(situation);
    }
    public Observable<Boolean> addSituation(Situation situation) {
        return Observable.defer(() -> Observable.just(algoDao.addSituation(situation)))
                .doOnCompleted(() -> situationChangeSubject.onNext(new Pair<>(ChangeType.ADD, situation)));
    }
    public Observable<Boolean> addSituation(Collection<Situation> situations) {
        // Same batch pattern as addCategorie(Collection): one DAO call, then one ADD event per
        // situation.
        return Observable.defer(() -> Observable.just(algoDao.addSituation(situations)))
                .doOnCompleted(() -> {
                    for (Situation s : situations) {
                        situationChangeSubject.onNext(new Pair<>(ChangeType.ADD, s));
                    }
                });
    }
    public Observable<Boolean> updateSituation(Situation situation) {
        return Observable.defer(() -> Observable.just(algoDao.updateSituation(situation)))
                .doOnCompleted(() -> situationChangeSubject.onNext(new Pair<>(ChangeType.UPDATE, situation)));
    }
    public Observable<Boolean> updateSituationLastSeen(Situation situation, long dateLastSeen) {
        // Mutated at call time, written to the database only on subscribe.
        situation.setDateLastSeen(dateLastSeen);
        return Observable.defer(() -> Observable.just(algoDao.updateSituationLastSeen(situation, dateLastSeen)))
                .doOnCompleted(() -> situationChangeSubject.onNext(new Pair<>(ChangeType.FAVLRN, situation)));
    }
    public Observable<Boolean> removeSituation(Situation situation) {
        return Observable.defer(() -> Observable.just(algoDao.removeSituation(situation)))
                .doOnCompleted(() -> situationChangeSubject.onNext(new Pair<>(ChangeType.REMOVE, situation)));
    }

    /**
     * CRUD Algos
     */
    public Observable<List<Algo>> getAlgoList(Situation situation) {
        return Observable.defer(() -> Observable.just(algoDao.getAlgoList(situation)));
    }
    public Observable<Boolean> addAlgo(Situation situation, String moves) {
        // The id joins the situation id and the moves, e.g. "pll$$3$$Aa" and "R U R'" give
        // "pll$$3$$Aa$$R U R'"; the same moves added twice to one situation give the same id.
        final Algo algo = new Algo();
        algo.setSituationId(situation.getSituationId());
        algo.setAlgoId(situation.getSituationId() + "$$" + moves);
        algo.setMoves(moves);
        // A new algo starts neither favorite nor learning, both with date 0.
        algo.setIsFavorite(false);
        algo.setDateFavorite(0L);
        algo.setIsLearning(false);
        algo.setDateLearning(0L);
        algo.setDateLastSeen(System.currentTimeMillis());
        return addAlgo(algo);
    }
    public Observable<Boolean> addAlgo(Algo algo) {
        return Observable.defer(() -> Observable.just(algoDao.addAlgo(algo)))
                .doOnCompleted(() -> algoChangeSubject.onNext(new Pair<>(ChangeType.ADD, algo)));
    }
    public Observable<Boolean> addAlgo(Collection<Algo> algos) {
        return Observable.defer(() -> Observable.just(algoDao.addAlgo(algos)))
                .doOnCompleted(() -> {
                    for (Algo a : algos) {
                        algoChangeSubject.onNext(new Pair<>(ChangeType.ADD, a));
                    }
                });
    }
    public Observable<Boolean> updateAlgo(Algo algo) {
        return Observable.defer(() -> Observable.just(algoDao.updateAlgo(algo)))
                .doOnCompleted(() -> algoChangeSubject.onNext(new Pair<>(ChangeType.UPDATE, algo)));
    }
    public Observable<Boolean> updateAlgoLastSeen(Algo algo, long dateLastSeen) {
        // Also called from playCurrentAlgo, where the resulting FAVLRN event reaches
        // checkCurrentPlaying.
        algo.setDateLastSeen(dateLastSeen);
        return Observable.defer(() -> Observable.just(algoDao.updateAlgoLastSeen(algo, dateLastSeen)))
                .doOnCompleted(() -> algoChangeSubject.onNext(new Pair<>(ChangeType.FAVLRN, algo)));
    }
    public Observable<Boolean> updateAlgoFavorite(Algo algo, boolean isFavorite, long dateFavorite) {
        // The in-memory object changes now; the write and the FAVLRN event wait for a
        // subscription.
        algo.setIsFavorite(isFavorite);
        algo.setDateFavorite(dateFavorite);
        return Observable.defer(() -> Observable.just(algoDao.updateAlgoFavorite(algo, isFavorite, dateFavorite)))
                .doOnCompleted(() -> algoChangeSubject.onNext(new Pair<>(ChangeType.FAVLRN, algo)));
    }
    public Observable<Boolean> updateAlgoLearning(Algo algo, boolean isLearning, long dateLearning) {
        // Same pattern as updateAlgoFavorite, for the learning flag and date.
        algo.setIsLearning(isLearning);
        algo.setDateLearning(dateLearning);
        return Observable.defer(() -> Observable.just(algoDao.updateAlgoLearning(algo, isLearning, dateLearning)))
                .doOnCompleted(() -> algoChangeSubject.onNext(new Pair<>(ChangeType.FAVLRN, algo)));
    }
    public Observable<Boolean> removeAlgo(Algo algo) {
        // If this algo is the one playing, the REMOVE event clears the player and the stored
        // last-played id.
        return Observable.defer(() -> Observable.just(algoDao.removeAlgo(algo)))
                .doOnCompleted(() -> algoChangeSubject.onNext(new Pair<>(ChangeType.REMOVE, algo)));
    }


    public Observable<List<Categorie>> getCategorieRecents(int limit) {
        // The limit goes straight to the DAO; this class does not check it.
        return Observable.defer(() -> Observable.just(algoDao.getCategorieRecents(limit)));
    }
    public Observable<List<Situation>> getSituationRecents(int limit) {
        return Observable.defer(() -> Observable.just(algoDao.getSituationRecents(limit)));
    }
    public Observable<List<Algo>> getAlgoRecents(int limit) {
        return Observable.defer(() -> Observable.just(algoDao.getAlgoRecents(limit)));
    }
    public Observable<List<Algo>> getAlgoLearnings(int limit) {
        return Observable.defer(() -> Observable.just(algoDao.getAlgoLearnings(limit)));
    }
    public Observable<List<Algo>> getAlgoFavorites(int limit) {
        return Observable.defer(() -> Observable.just(algoDao.getAlgoFavorites(limit)));
    }
    /**
     * Pairs each algo with its situation in one DAO call, the batch form of getAlgoSituation.
     */
    public Observable<List<AlgoSituation>> getAlgoSituations(List<Algo> algos) {
        return Observable.defer(() -> Observable.just(algoDao.getAlgoSituations(algos)));
    }
    public Observable<List<Situation>> checkCategories(List<Situation> situations) {
        return Observable.defer(() -> Observable.just(algoDao.checkCategories(situations)));
    }

    /**
     * Play a specific algo (set algo as player)
     * @param algo Algo
     * @return Observable with the corresponding AlgoSituation
     */
    public Observable<AlgoSituation> playCurrentAlgo(final Algo algo) {
        // Every step in doOnNext happens per subscription, and only once the DAO lookup has
        // succeeded.
        return Observable.defer(() -> Observable.just(algoDao.getAlgoSituation(algo)))
                .doOnNext(situation -> {
                    UtilsTools.addPrefs(context, KEY_ALGO, KEY_LAST_ALGO, algo.getAlgoId());
                    updateAlgoLastSeen(situation.getAlgo(), System.currentTimeMillis()).subscribe();
                    playerSubject.onNext(situation);
                });
    }

    private void checkCurrentPlaying(Algo algo, ChangeType type) {
        // getValue returns null before anything has been played and after a REMOVE, which the null
        // check covers.
        final AlgoSituation current = playerSubject.getValue();
        if (current != null) {
            if (current.getAlgo().getAlgoId().equals(algo.getAlgoId())) {
                // The updated Algo replaces the old one inside the current AlgoSituation before it
                // is re-emitted.
                current.setAlgo(algo);
                notifyPlayer(type, current);
            }
        }
    }
    private void checkCurrentPlaying(Situation situation, ChangeType type) {
        final AlgoSituation current = playerSubject.getValue();
        if (current != null) {
            // Situations match by situation id; the new Situation object replaces the old one in
            // place.
            if (current.getSituation().getSituationId().equals(situation.getSituationId())) {
                current.setSituation(situation);
                notifyPlayer(type, current);
            }
        }
    }
    /**
     * Nothing is replaced here; the current AlgoSituation is re-emitted or cleared whenever its
     * situation belongs to the changed categorie.
     */
    private void checkCurrentPlaying(Categorie categorie, ChangeType type) {
        final AlgoSituation current = playerSubject.getValue();
        if (current != null) {
            if (current.getSituation().getCategorieId().equals(categorie.getCategorieId())) {
                notifyPlayer(type, current);
            }
        }
    }

    /**
     * ADD, UPDATE and FAVLRN re-emit the current value so subscribers redraw; REMOVE clears the
     * stored id and pushes null, so a restart does not reload a deleted algo.
     */
    private void notifyPlayer(ChangeType type, AlgoSituation currentAlgoSituation) {
        switch (type) {
            case UPDATE:
            case ADD:
            case FAVLRN:
                playerSubject.onNext(currentAlgoSituation);
                break;

            case REMOVE:
                UtilsTools.addPrefs(context, KEY_ALGO, KEY_LAST_ALGO, null);
                playerSubject.onNext(null);
                break;

            default:
                break;
        }
    }

    public enum ChangeType {
        /**
         * FAVLRN covers favorite, learning and last-seen updates, all of which only re-emit the
         * player.
         */
        ADD, REMOVE, UPDATE, FAVLRN
    }
}
