/*
 * Turns cube algos into image URLs and loads them. A URL template gets its colour scheme, stage,
 * view and puzzle size filled in, and the move string is appended after it. Glide then loads a PNG
 * into an ImageView, or downloadAlgoImage saves an SVG to the cache directory. The Categorie and
 * Situation overloads first query AlgoManager on the io scheduler for the first child item, then
 * load its image on the main thread. Resource names are resolved to drawable ids off the main
 * thread.
 */
package com.melvivan.mcalgodb.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.model.squidb.Algo;
import com.melvivan.mcalgodb.model.squidb.Categorie;
import com.melvivan.mcalgodb.model.squidb.Situation;
import com.melvivan.mcalgodb.rxutils.RxComposer;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.Subscription;

/**
 * Many useful features when dealing with drawable
 */
public class DrawableHelper {

  private static final String DRAWABLE_TYPE = "drawable";
  /**
   * Placeholders __TOP__, __STAGE__, __SIZE__ and __VIEW__ are replaced by getUrlImg; the template
   * ends with the case parameter, so moves are appended directly. It asks for a 100-pixel PNG.
   */
  private static final String URL_IMG =
      "http://cubecide.fr/visualcube/visualcube.php?sch=__TOP__&cc=111&bg=t&fmt=png&stage=__STAGE__&size=100&pzl=__SIZE__&view=__VIEW__&case=";
  /**
   * Same placeholders, but asks for a 500-pixel SVG; used by getUrlImgDL for downloads.
   */
  private static final String URL_IMG_DL =
      "http://cubecide.fr/visualcube/visualcube.php?sch=__TOP__&cc=111&bg=t&fmt=svg&stage=__STAGE__&size=500&pzl=__SIZE__&view=__VIEW__&case=";
  /**
   * Colour scheme strings: WHITE_TOP is chosen for types containing "-x2", YELLOW_TOP for every
   * other type.
   */
  private static final String WHITE_TOP = "white,33F,red,yellow,green,orange";
  private static final String YELLOW_TOP = "yellow,green,red,white,33F,orange";

  /**
   * Returns -1 only when the lookup throws; a name with no matching drawable gets whatever
   * getIdentifier returns for a miss, which is 0.
   */
  public static int getIdFromStringId(Context context, String resourceName) {

    int id = -1;
    try {
      id = context.getResources()
          .getIdentifier(resourceName, DRAWABLE_TYPE, context.getPackageName());
    } catch (Exception e) {
    }

    return id;
  }

  /**
   * Decreases a color by the given factor.
   */
  public static int darker(int color, float factor) {
    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    // Only the value (brightness) channel is scaled, so hue and saturation stay the same; for
    // example, factor 0.5 turns value 0.8 into 0.4.
    hsv[2] *= factor;
    return Color.HSVToColor(hsv);
  }

  /**
   * Blocking network and file I/O on the calling thread: the SVG for the given moves is written to
   * the cache directory as idSituation plus ".svg". An IOException is logged and the method
   * returns without reporting failure.
   */
  public static void downloadAlgoImage(Context context, String idSituation, String moves,
      String type, int size, boolean fromTop) {

    try {

      String path = CacheHelper.getCacheDir(context).getAbsolutePath() + "/" + idSituation + ".svg";

      // Open a connection to that URL.
      URL url = new URL(getUrlImgDL(moves, type, size, fromTop));
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      connection.setDoInput(true);
      connection.connect();

      // Copies the response body to the file in chunks until end of stream. Both streams are
      // closed on leaving, an error included.
      try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
          OutputStream output = new FileOutputStream(path)) {

        byte data[] = new byte[1024];

        int count;
        // read returns -1 at end of stream; each chunk writes only the count bytes actually read,
        // which can be fewer than 1024.
        while ((count = input.read(data)) != -1) {
          output.write(data, 0, count);
        }
        output.flush();
        System.out.println("--->saving>" + path);
      }
    } catch (IOException e) {
      UtilsTools.log(e);
    }
  }

  public static String getUrlImg(String moves, String type, int size, boolean fromTop) {

    // For example, a type containing "-x2" selects WHITE_TOP; an empty type, as passed by the
    // Categorie overload, selects YELLOW_TOP.
    String top = type.contains("-x2") ? WHITE_TOP : YELLOW_TOP;
    // With type "t", size 3 and fromTop true, the URL gets stage t, view plan and size 3; the
    // moves are then appended as given, with no encoding.
    String url = URL_IMG.replace("__TOP__", top)
        .replace("__STAGE__", type)
        .replace("__VIEW__", fromTop ? "plan" : "normal")
        .replace("__SIZE__", size + "");

    return url + moves;
  }

  public static String getUrlImgDL(String moves, String type, int size, boolean fromTop) {

    // Same substitutions as getUrlImg, applied to the SVG download template.
    String top = type.contains("-x2") ? WHITE_TOP : YELLOW_TOP;
    String url = URL_IMG_DL.replace("__TOP__", top)
        .replace("__STAGE__", type)
        .replace("__VIEW__", fromTop ? "plan" : "normal")
        .replace("__SIZE__", size + "");

    return url + moves;
  }

  public static void setImageAsync(ImageView imageView, Algo algo, Situation situation) {

    // The URL is built from the algo's moves and the situation's type, size and view; Glide does
    // the loading off the main thread.
    Glide.with(imageView.getContext())
        .load(getUrlImg(algo.getMoves(), situation.getType(), situation.getSize(),
            situation.isViewFromTop()))
        .into(imageView);
  }

  /**
   * Returns the Subscription so the caller can unsubscribe, for example when the view is recycled.
   */
  public static Subscription setImageAsync(ImageView imageView, Categorie categorie) {

    return AlgoManager.getInstance(imageView.getContext())
        .getSituationList(categorie)
        .compose(RxComposer.io())
        .subscribe(situations -> {

          // An empty list gives a null situation, which leads to empty type, no top view and the
          // categorie's own size.
          Situation situation = situations.isEmpty() ? null : situations.get(0);

          // The size always comes from the categorie, and moves are empty, so only the first
          // situation's stage and view affect the image.
          Glide.with(imageView.getContext())
              .load(getUrlImg("", situation == null ? "" : situation.getType(), categorie.getSize(),
                  situation == null ? false : situation.isViewFromTop()))
              .into(imageView);
        }, throwable -> {

          // On a query error, the image falls back to the same URL as an empty situation list.
          Glide.with(imageView.getContext())
              .load(getUrlImg("", "", categorie.getSize(), false))
              .into(imageView);
        });
  }

  public static Subscription setImageAsync(ImageView imageView, Situation situation) {

    return AlgoManager.getInstance(imageView.getContext())
        .getAlgoList(situation)
        .compose(RxComposer.io())
        .subscribe(algos -> {

          // Only the first algo's moves are drawn; an empty list draws the situation with no
          // moves.
          String moves = algos.isEmpty() ? "" : algos.get(0).getMoves();

          Glide.with(imageView.getContext())
              .load(getUrlImg(moves, situation.getType(), situation.getSize(),
                  situation.isViewFromTop()))
              .into(imageView);
        }, throwable -> {

          // On a query error, the situation is drawn with no moves, as if the list were empty.
          Glide.with(imageView.getContext())
              .load(getUrlImg("", situation.getType(), situation.getSize(),
                  situation.isViewFromTop()))
              .into(imageView);
        });
  }

  public static Subscription setImageResourceAsync(final ImageView projectedImage, String code) {

    // defer postpones the resource lookup until subscription, so it runs on the new thread instead
    // of on the caller's thread.
    return Observable.defer(() -> Observable.just(
        getIdFromStringId(projectedImage.getContext(), code)))
        .compose(RxComposer.newThread())
        .subscribe(projectedImage::setImageResource, throwable -> {
          // Any error clears the image.
          projectedImage.setImageBitmap(null);
        });
  }
}
