/*
 * Builds and posts one notification showing a situation's name and an algo's moves, with a custom
 * RemoteViews layout used for both the normal and the expanded content. When the situation names a
 * local drawable through imageInternal, that drawable is the image. Otherwise the launcher icon is
 * shown first, and Glide then loads the image from DrawableHelper.getUrlImg into the same
 * RemoteViews. The Glide target updates the already posted notification through its fixed id.
 */
package com.melvivan.mcalgodb.notifier;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.melvivan.mcalgodb.R;
import com.melvivan.mcalgodb.activity.MainActivity;
import com.melvivan.mcalgodb.model.AlgoSituation;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.utils.DrawableHelper;

public class AlgoNotifier {
	/**
	 * Fixed id, so each call replaces the notification shown before it. The Glide target uses the
	 * same id to refresh that same notification.
	 */
	private static final int NOTIFICATION_ID = 10230;

	public static void showAlgoNotification(Context context, AlgoSituation algoSituation) {
		Context appContext = context.getApplicationContext();

		Algo algo = algoSituation.getAlgo();
		Situation situation = algoSituation.getSituation();
		// Resolves the drawable named by imageInternal; the launcher icon is used only when
		// imageInternal is null.
		int resId = situation.getImageInternal() != null
			? DrawableHelper.getIdFromStringId(appContext, situation.getImageInternal())
			: R.drawable.ic_launcher;

		//set the views
		RemoteViews remoteViews = new RemoteViews(appContext.getPackageName(), R.layout.notification_algo);
		remoteViews.setImageViewResource(R.id.notification_image, resId);
		remoteViews.setTextViewText(R.id.notification_titre, situation.getName());
		remoteViews.setTextViewText(R.id.notification_moves, algo.getMoves());

		Intent intentSituation = new Intent(appContext, MainActivity.class);

		//set a pending intent
		PendingIntent pi = PendingIntent.getActivity(appContext, 0,
				intentSituation, PendingIntent.FLAG_UPDATE_CURRENT);

		//build the notification
		NotificationCompat.Builder builder =
				new NotificationCompat.Builder(appContext)
						.setSmallIcon(resId)
						.setContentTitle(situation.getName())
						.setContentText(algo.getMoves())
						.setContent(remoteViews)
						.setContentIntent(pi)
						.setPriority(NotificationCompat.PRIORITY_DEFAULT);


		// If the bitmap cannot be decoded, only the large icon is lost; the notification is still
		// posted.
		try {
			Bitmap bm = BitmapFactory.decodeResource(appContext.getResources(), resId);
			builder.setLargeIcon(bm);
		} catch(Exception e) {
			e.printStackTrace();
		}

		Notification notif = builder.build();
		// bigContentView exists from API 16 on. Setting it after build makes the expanded view use
		// the same layout.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			notif.bigContentView = remoteViews;
		}

		//Get the notification manager service and notify
		NotificationManager notificationManager =
				(NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(NOTIFICATION_ID, notif);

		//without a local image, load the generated one
		if(resId == R.drawable.ic_launcher) {
			// The target needs the notification, the image view id and the notification id so it
			// can re-post with the loaded bitmap.
			NotificationTarget notTarget = new NotificationTarget(appContext, remoteViews, R.id.notification_image, notif, NOTIFICATION_ID);
			Glide.with(appContext)
					.load(DrawableHelper.getUrlImg(algo.getMoves(), situation.getType(), situation.getSize(), situation.isViewFromTop()))
					.asBitmap()
					.into(notTarget);
		}
	}


}
