// Stand-in (stubs/maps): the map view where the Google Maps engine can't run. The engine comes from Google Play
// services on a device, which this host lacks, so the real MapView never hands out a map. This view is a plain grey
// panel whose map is ready at once: the app moves its camera, reads it back, and hears "camera idle" after each move,
// as on a device. No tiles are drawn and nothing is fetched.
package maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class StandInMapView extends MapView {

  private static final float DEFAULT_ZOOM = 15f;

  private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), DEFAULT_ZOOM);
  private com.google.android.gms.maps.internal.zzp idleListener;

  public StandInMapView(Context context) {
    super(context);
    setBackgroundColor(0xFFDADADA);
  }

  public StandInMapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(0xFFDADADA);
  }

  @Override
  public void getMapAsync(OnMapReadyCallback callback) {
    CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (method, args) -> ObjectWrapper.wrap(cameraFor(method, args))));
    GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMapCall));
    post(() -> callback.onMapReady(map));
  }

  /** The camera a camera update asks for; what it leaves out stays as it is. */
  private CameraPosition cameraFor(Method method, Object[] args) {
    switch (method.getName()) {
      case "newCameraPosition":
        return (CameraPosition) args[0];
      case "newLatLng":
        return new CameraPosition((LatLng) args[0], camera.zoom, camera.tilt, camera.bearing);
      case "newLatLngZoom":
        return CameraPosition.fromLatLngZoom((LatLng) args[0], (Float) args[1]);
      case "zoomTo":
        return new CameraPosition(camera.target, (Float) args[0], camera.tilt, camera.bearing);
      default:
        return camera;
    }
  }

  private Object onMapCall(Method method, Object[] args) {
    switch (method.getName()) {
      case "getCameraPosition":
        return camera;
      case "moveCamera":
      case "animateCamera":
      case "animateCameraWithCallback":
      case "animateCameraWithDurationAndCallback":
        camera = (CameraPosition) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
        post(this::cameraIdle);
        return null;
      case "setOnCameraIdleListener":
        idleListener = (com.google.android.gms.maps.internal.zzp) args[0];
        return null;
      case "getUiSettings":
        return proxy(IUiSettingsDelegate.class, (m, a) -> null);
      case "addPolyline": // a route the app draws: a line it can change or remove later, drawn nowhere here
        return proxy(com.google.android.gms.internal.maps.zzad.class, (m, a) -> null);
      default:
        return null;
    }
  }

  private void cameraIdle() {
    if (idleListener != null) {
      try {
        idleListener.zzb();
      } catch (android.os.RemoteException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  private interface Call {
    Object answer(Method method, Object[] args);
  }

  /** An engine interface answered by the given call; calls that return a value it doesn't give get Java's default. */
  private static <T> T proxy(Class<T> type, Call call) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
      Object answer = method.getDeclaringClass() == Object.class ? method.invoke(call, args) : call.answer(method, args);
      Class<?> returns = method.getReturnType();
      if (answer == null && returns.isPrimitive() && returns != void.class) {
        return returns == boolean.class ? Boolean.FALSE : returns == float.class ? 0f : returns == double.class ? 0d
            : returns == long.class ? 0L : returns == char.class ? (Object) '\0' : returns == byte.class ? (byte) 0
            : returns == short.class ? (short) 0 : 0;
      }
      return answer;
    }));
  }

  // The engine's lifecycle: nothing to start or stop here.
  @Override
  public void onCreate(Bundle savedInstanceState) {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onDestroy() {
  }

  @Override
  public void onLowMemory() {
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
  }
}
