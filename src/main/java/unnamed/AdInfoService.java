/*
 * Binder-style contract (it extends IInterface) for reading a native ad's text fields, images,
 * icon, rating, media, video controller and views, and for reporting an impression back with an
 * extras Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Describe the interface to get and record ad info.
 */
public interface AdInfoService extends IInterface {

  List getImages();

  String getBody();

  IconImage getIcon();

  String getPrice();

  double getStarRating();

  String getStore();

  void recordImpression(Bundle extras);

  String getAdvertiser();

  String getHeadline();

  List getBonusList();

  String getCallToAction();

  IMediaPlayerService getMediaContentInfo();

  AdSignalsInterface getMediaContent();

  ObjectWrapper getMediaView();

  VideoController getVideoController();

  ObjectWrapper getTrackingView();
}
