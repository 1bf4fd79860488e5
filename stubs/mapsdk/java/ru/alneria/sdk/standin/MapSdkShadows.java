// Stand-in for the map SDK's native library (a renderer that is not rebuilt here): Robolectric shadows
// of its natives on the app's map path, computing camera, projection, markers, clusters and hit tests.
package ru.alneria.sdk.standin;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import ru.alneria.sdk.Context;
import ru.alneria.sdk.Duration;
import ru.alneria.sdk.Future;
import ru.alneria.sdk.MutableChannel;
import ru.alneria.sdk.MutableStatefulChannel;
import ru.alneria.sdk.PersonalDataCollectionConsent;
import ru.alneria.sdk.ReadyFuture;
import ru.alneria.sdk.ScreenSize;
import ru.alneria.sdk.StatefulChannel;
import ru.alneria.sdk.SystemMemoryManager;
import ru.alneria.sdk.VendorAppInfo;
import ru.alneria.sdk.coordinates.Bearing;
import ru.alneria.sdk.coordinates.GeoPoint;
import ru.alneria.sdk.coordinates.GeoRect;
import ru.alneria.sdk.geometry.ComplexGeometry;
import ru.alneria.sdk.geometry.GeoPointWithElevation;
import ru.alneria.sdk.geometry.Geometry;
import ru.alneria.sdk.geometry.GeometryKind;
import ru.alneria.sdk.geometry.PointGeometryData;
import ru.alneria.sdk.geometry.PolygonGeometry;
import ru.alneria.sdk.map.Anchor;
import ru.alneria.sdk.map.AnimationMode;
import ru.alneria.sdk.map.AttributeValue;
import ru.alneria.sdk.map.Attributes;
import ru.alneria.sdk.map.BaseCamera;
import ru.alneria.sdk.map.Camera;
import ru.alneria.sdk.map.CameraAnimatedMoveResult;
import ru.alneria.sdk.map.CameraAnimationType;
import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraPositionPoint;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.DeviceDensity;
import ru.alneria.sdk.map.DevicePpi;
import ru.alneria.sdk.map.DgisSource;
import ru.alneria.sdk.map.Gesture;
import ru.alneria.sdk.map.GestureManager;
import ru.alneria.sdk.map.GlobalMapOptions;
import ru.alneria.sdk.map.Image;
import ru.alneria.sdk.map.ImageLoader;
import ru.alneria.sdk.map.LogicalPixel;
import ru.alneria.sdk.map.MapBuilder;
import ru.alneria.sdk.map.MapDataLoadingState;
import ru.alneria.sdk.map.MapDirection;
import ru.alneria.sdk.map.MapId;
import ru.alneria.sdk.map.MapObject;
import ru.alneria.sdk.map.MapObjectManager;
import ru.alneria.sdk.map.MapRenderer;
import ru.alneria.sdk.map.MapSurfaceProvider;
import ru.alneria.sdk.map.MapSurfaceProviderBase;
import ru.alneria.sdk.map.MapVisibilityState;
import ru.alneria.sdk.map.MarkerOptions;
import ru.alneria.sdk.map.Opacity;
import ru.alneria.sdk.map.Padding;
import ru.alneria.sdk.map.ProductType;
import ru.alneria.sdk.map.Projection;
import ru.alneria.sdk.map.RenderedObjectInfo;
import ru.alneria.sdk.map.ScreenDistance;
import ru.alneria.sdk.map.ScreenPoint;
import ru.alneria.sdk.map.SimpleClusterRenderer;
import ru.alneria.sdk.map.SimpleMapObject;
import ru.alneria.sdk.map.Source;
import ru.alneria.sdk.map.StyleZoomToTiltRelation;
import ru.alneria.sdk.map.TextStyle;
import ru.alneria.sdk.map.Tilt;
import ru.alneria.sdk.map.ZIndex;
import ru.alneria.sdk.map.Zoom;
import ru.alneria.sdk.platform.AudioDriver;
import ru.alneria.sdk.platform.HttpClient;
import ru.alneria.sdk.platform.HttpOptions;
import ru.alneria.sdk.platform.KeySource;
import ru.alneria.sdk.platform.LogOptions;
import ru.alneria.sdk.platform.VendorConfig;

/**
 * Stand-in for the map SDK's native library under Robolectric: shadows of the SDK classes whose
 * `external fun` the app's map path calls (context and map creation, camera and projection,
 * markers and MapObjectManager with clustering, hit tests, images, geometry, the view's surface,
 * renderer and gesture recognizer). Each hands the call to MapEngine / MapScene. Registered with
 * the SDK package instrumented: instrumentedPackages=ru.alneria.sdk and the classes of {@link #ALL}.
 * Natives not shadowed here do nothing and return null, 0 or false.
 */
public final class MapSdkShadows {
    private MapSdkShadows() {
    }

    public static final Class<?>[] ALL = {
            ShadowNativeObject.class, ShadowGlobal.class, ShadowDgisSource.class, ShadowMapBuilder.class,
            ShadowMap.class, ShadowAttributes.class, ShadowBaseCamera.class, ShadowCamera.class,
            ShadowProjection.class, ShadowMapGlobal.class, ShadowPointGeometry.class, ShadowComplexGeometry.class,
            ShadowPolylineGeometry.class, ShadowPolygonGeometry.class, ShadowGeometry.class, ShadowMapObject.class,
            ShadowSimpleMapObject.class, ShadowMarker.class, ShadowSimpleClusterObject.class,
            ShadowMapObjectManager.class, ShadowMapSurfaceProvider.class, ShadowMapSurfaceProviderBase.class,
            ShadowMapRenderer.class, ShadowMapGestureRecognizer.class, ShadowGestureManager.class,
    };

    private static <T> Future<T> ready(T value) {
        return new ReadyFuture<>(value);
    }

    @Implements(className = "ru.alneria.sdk.NativeObject", isInAndroidSdk = false)
    public static class ShadowNativeObject {
        @Implementation
        protected static long getValue(long nativePtr) {
            return MapEngine.identity(nativePtr);
        }

        @Implementation
        protected static long clone(long nativePtr) {
            return MapEngine.register(MapEngine.state(nativePtr));
        }

        @Implementation
        protected static void close(long nativePtr) {
            MapEngine.release(nativePtr);
        }
    }

    @Implements(className = "ru.alneria.sdk.Global", isInAndroidSdk = false)
    public static class ShadowGlobal {
        @Implementation
        protected static Context $createContext(Object androidContext, VendorAppInfo appInfo, HttpClient httpClient,
                AudioDriver audioDriver, HttpOptions httpOptions, LogOptions logOptions, VendorConfig vendorConfig,
                KeySource keySource, PersonalDataCollectionConsent consent, GlobalMapOptions globalMapOptions) {
            MapEngine.initCleaner();
            return MapEngine.wrap(Context.class, new MapEngine.ContextState());
        }

        @Implementation
        protected static SystemMemoryManager getSystemMemoryManager(Context context) {
            return MapEngine.wrap(SystemMemoryManager.class, new Object());
        }
    }

    @Implements(className = "ru.alneria.sdk.map.DgisSource", isInAndroidSdk = false)
    public static class ShadowDgisSource extends ShadowNativeObject {
        @Implementation
        protected static Source createDgisSource(Context context) {
            return MapEngine.wrap(DgisSource.class, new Object());
        }
    }

    @Implements(className = "ru.alneria.sdk.map.MapBuilder", isInAndroidSdk = false)
    public static class ShadowMapBuilder extends ShadowNativeObject {
        @RealObject
        private MapBuilder real;

        private MapEngine.BuilderState state() {
            return MapEngine.stateOf(real);
        }

        @Implementation
        protected static long _constructor() {
            return MapEngine.register(new MapEngine.BuilderState());
        }

        @Implementation
        protected MapBuilder setSize(ScreenSize size) {
            state().size = size;
            return real;
        }

        @Implementation
        protected MapBuilder setVisibilityState(MapVisibilityState visibility) {
            state().visibility = visibility;
            return real;
        }

        @Implementation
        protected MapBuilder setPosition(CameraPosition position) {
            state().position = position;
            return real;
        }

        @Implementation
        protected MapBuilder setPositionPoint(CameraPositionPoint point) {
            state().positionPoint = point;
            return real;
        }

        @Implementation
        protected MapBuilder addSource(Source source) {
            state().sources.add(source);
            return real;
        }

        @Implementation
        protected MapBuilder setAttribute(String name, AttributeValue value) {
            state().attributes.put(name, value);
            return real;
        }

        @Implementation
        protected MapBuilder setAttributes(java.util.Map<String, AttributeValue> attributes) {
            state().attributes.putAll(attributes);
            return real;
        }

        @Implementation
        protected MapBuilder setDevicePpi(DevicePpi ppi, DeviceDensity density) {
            state().ppi = ppi.getValue();
            state().density = density.getValue();
            return real;
        }

        /**
         * The color is dropped here, and BuilderState keeps no trace of it. The SDK's builder
         * passes it on to the map it creates.
         */
        @Implementation
        protected MapBuilder setBackgroundColor(ru.alneria.sdk.map.Color color) {
            return real;
        }

        /**
         * This multiplier is ignored, so a map built here starts with the fontIconSizeMultiplier
         * held in MapState, whatever the builder was given.
         */
        @Implementation
        protected MapBuilder setSystemFontIconSizeMultiplier(float multiplier) {
            return real;
        }

        /**
         * This value is dropped too, so a later _fontIconSizeMultiplier on the map does not return
         * it. The SDK's builder hands it to the created map.
         */
        @Implementation
        protected MapBuilder setFontIconSizeMultiplier(float multiplier) {
            return real;
        }

        @Implementation
        protected Future<ru.alneria.sdk.map.Map> createMap(Context context) {
            MapEngine.MapState map = new MapEngine.MapState(state());
            return ready(MapEngine.wrap(ru.alneria.sdk.map.Map.class, map));
        }
    }

    @Implements(className = "ru.alneria.sdk.map.Map", isInAndroidSdk = false)
    public static class ShadowMap extends ShadowNativeObject {
        @RealObject
        private ru.alneria.sdk.map.Map real;

        private MapEngine.MapState state() {
            return MapEngine.stateOf(real);
        }

        @Implementation
        protected Camera _camera() {
            return MapEngine.wrap(Camera.class, state());
        }

        @Implementation
        protected Attributes _attributes() {
            return MapEngine.wrap(Attributes.class, state().attributes);
        }

        @Implementation
        protected List<Source> _getSources() {
            List<Source> sources = new ArrayList<>();
            for (Object s : state().sources) {
                sources.add((Source) s);
            }
            return sources;
        }

        @Implementation
        protected void addSource(Source source) {
            state().sources.add(source);
        }

        @Implementation
        protected void removeSource(Source source) {
            state().sources.remove(source);
        }

        @Implementation
        protected boolean _interactive() {
            return state().interactive.getValue();
        }

        @Implementation
        protected void _setInteractive(boolean value) {
            state().interactive.setValue(value);
        }

        @Implementation
        protected StatefulChannel<Boolean> _interactiveChannel() {
            return state().interactive;
        }

        @Implementation
        protected float _fontIconSizeMultiplier() {
            return state().fontIconSizeMultiplier.getValue();
        }

        @Implementation
        protected void _setFontIconSizeMultiplier(float value) {
            state().fontIconSizeMultiplier.setValue(value);
        }

        @Implementation
        protected StatefulChannel<Float> _fontIconSizeMultiplierChannel() {
            return state().fontIconSizeMultiplier;
        }

        @Implementation
        protected MapId _id() {
            return new MapId((int) MapEngine.identity(MapEngine.handleOf(real)));
        }

        @Implementation
        protected MutableChannel<Boolean> _needRedraw() {
            return state().needRedraw;
        }

        @Implementation
        protected MapDataLoadingState _dataLoadingState() {
            return state().dataLoading.getValue();
        }

        @Implementation
        protected StatefulChannel<MapDataLoadingState> _dataLoadingStateChannel() {
            return state().dataLoading;
        }

        @Implementation
        protected MapVisibilityState _mapVisibilityState() {
            return state().visibility.getValue();
        }

        @Implementation
        protected void _setMapVisibilityState(MapVisibilityState value) {
            state().visibility.setValue(value);
        }

        @Implementation
        protected StatefulChannel<MapVisibilityState> _mapVisibilityStateChannel() {
            return state().visibility;
        }

        @Implementation
        protected ProductType _productType() {
            return state().productType.getValue();
        }

        @Implementation
        protected StatefulChannel<ProductType> _productTypeChannel() {
            return state().productType;
        }

        @Implementation
        protected boolean _hideCopyright() {
            return state().hideCopyright.getValue();
        }

        @Implementation
        protected StatefulChannel<Boolean> _hideCopyrightChannel() {
            return state().hideCopyright;
        }

        @Implementation
        protected StatefulChannel<Object> _graphicsPresetChannel() {
            return state().graphicsPreset;
        }

        @Implementation
        protected StatefulChannel<Object> _graphicsPresetHintChannel() {
            return state().graphicsPreset;
        }

        @Implementation
        protected Future<List<RenderedObjectInfo>> getRenderedObjects(ScreenPoint point, ScreenDistance distance) {
            return ready(MapScene.renderedObjects(state(), point, distance.getValue(), objectsSource()));
        }

        @Implementation
        protected Future<RenderedObjectInfo> $getMapObject(ScreenPoint point, ScreenDistance distance) {
            List<RenderedObjectInfo> found = MapScene.renderedObjects(state(), point, distance.getValue(), objectsSource());
            return ready(found.isEmpty() ? null : found.get(0));
        }

        private Source objectsSource() {
            return MapEngine.wrap(Source.class, state().sources);
        }
    }

    @Implements(className = "ru.alneria.sdk.map.Attributes", isInAndroidSdk = false)
    public static class ShadowAttributes extends ShadowNativeObject {
        @RealObject
        private Attributes real;

        private java.util.Map<String, Object> state() {
            return MapEngine.stateOf(real);
        }

        @Implementation
        protected List<String> _attributeNames() {
            return new ArrayList<>(state().keySet());
        }

        @Implementation
        protected AttributeValue getAttributeValue(String name) {
            Object value = state().get(name);
            return value != null ? (AttributeValue) value : new AttributeValue();
        }

        @Implementation
        protected void setAttributeValue(String name, AttributeValue value) {
            state().put(name, value);
        }

        @Implementation
        protected void removeAttribute(String name) {
            state().remove(name);
        }
    }

    /** Camera of a map: every Camera wrapper of one map shares that map's camera. */
    @Implements(className = "ru.alneria.sdk.map.BaseCamera", isInAndroidSdk = false)
    public static class ShadowBaseCamera extends ShadowNativeObject {
        @RealObject
        private BaseCamera real;

        private MapEngine.CameraModel camera() {
            return ((MapEngine.MapState) MapEngine.stateOf(real)).camera;
        }

        @Implementation
        protected CameraPosition _position() {
            return camera().position();
        }

        @Implementation
        protected void _setPosition(CameraPosition value) {
            camera().setPosition(value);
        }

        @Implementation
        protected StatefulChannel<CameraPosition> _positionChannel() {
            return camera().position;
        }

        @Implementation
        protected Padding _padding() {
            return camera().padding.getValue();
        }

        @Implementation
        protected void _setPadding(Padding value) {
            camera().setPadding(value);
        }

        @Implementation
        protected StatefulChannel<Padding> _paddingChannel() {
            return camera().padding;
        }

        @Implementation
        protected ScreenSize _size() {
            return camera().size.getValue();
        }

        @Implementation
        protected void _setSize(ScreenSize value) {
            camera().setSize(value);
        }

        @Implementation
        protected StatefulChannel<ScreenSize> _sizeChannel() {
            return camera().size;
        }

        @Implementation
        protected CameraPositionPoint _positionPoint() {
            return camera().positionPoint.getValue();
        }

        @Implementation
        protected void _setPositionPoint(CameraPositionPoint value) {
            camera().positionPoint.setValue(value);
        }

        @Implementation
        protected StatefulChannel<CameraPositionPoint> _positionPointChannel() {
            return camera().positionPoint;
        }

        @Implementation
        protected Projection _projection() {
            return MapEngine.wrap(Projection.class, MapEngine.stateOf(real));
        }

        @Implementation
        protected GeoRect _visibleRect() {
            return camera().visibleRect();
        }

        @Implementation
        protected StatefulChannel<GeoRect> _visibleRectChannel() {
            return camera().visibleRect;
        }

        @Implementation
        protected Geometry _visibleArea() {
            GeoRect r = camera().visibleRect();
            GeoPoint sw = r.getSouthWestPoint();
            GeoPoint ne = r.getNorthEastPoint();
            List<GeoPoint> contour = new ArrayList<>();
            contour.add(sw);
            contour.add(new GeoPoint(sw.getLatitude(), ne.getLongitude()));
            contour.add(ne);
            contour.add(new GeoPoint(ne.getLatitude(), sw.getLongitude()));
            List<List<GeoPoint>> contours = new ArrayList<>();
            contours.add(contour);
            return new PolygonGeometry(contours);
        }

        @Implementation
        protected DevicePpi _devicePpi() {
            return camera().ppi.getValue();
        }

        @Implementation
        protected StatefulChannel<DevicePpi> _devicePpiChannel() {
            return camera().ppi;
        }

        @Implementation
        protected DeviceDensity _deviceDensity() {
            return camera().density.getValue();
        }

        @Implementation
        protected StatefulChannel<DeviceDensity> _deviceDensityChannel() {
            return camera().density;
        }

        @Implementation
        protected void $setDevicePpi(DevicePpi ppi, DeviceDensity density) {
            camera().ppi.setValue(ppi);
            camera().density.setValue(density);
        }
    }

    /** Moves take effect at once: the state channel goes BUSY, the position changes, then FREE. */
    @Implements(className = "ru.alneria.sdk.map.Camera", isInAndroidSdk = false)
    public static class ShadowCamera extends ShadowBaseCamera {
        @RealObject
        private Camera real;

        private MapEngine.CameraModel camera() {
            return ((MapEngine.MapState) MapEngine.stateOf(real)).camera;
        }

        @Implementation
        protected CameraState _state() {
            return camera().state.getValue();
        }

        @Implementation
        protected StatefulChannel<CameraState> _stateChannel() {
            return camera().state;
        }

        @Implementation
        protected Future<CameraAnimatedMoveResult> move(CameraPosition position, Duration duration, CameraAnimationType type) {
            MapEngine.CameraModel camera = camera();
            camera.state.setValue(CameraState.BUSY);
            camera.setPosition(position);
            camera.state.setValue(CameraState.FREE);
            return ready(CameraAnimatedMoveResult.FINISHED);
        }

        @Implementation
        protected Future<CameraAnimatedMoveResult> move(GeoPoint point, Zoom zoom, Tilt tilt, Bearing bearing,
                Duration duration, CameraAnimationType type) {
            CameraPosition current = camera().position();
            return move(new CameraPosition(point, zoom, tilt != null ? tilt : current.getTilt(), bearing), duration, type);
        }

        @Implementation
        protected void processMovementAndStop() {
            camera().state.setValue(CameraState.FREE);
        }
    }

    @Implements(className = "ru.alneria.sdk.map.Projection", isInAndroidSdk = false)
    public static class ShadowProjection extends ShadowNativeObject {
        @RealObject
        private Projection real;

        private MapEngine.CameraModel camera() {
            return ((MapEngine.MapState) MapEngine.stateOf(real)).camera;
        }

        @Implementation
        protected ScreenPoint mapToScreen(GeoPoint point) {
            return camera().mapToScreen(point);
        }

        @Implementation
        protected ScreenPoint mapToScreen(GeoPointWithElevation point) {
            return camera().mapToScreen(MapEngine.point(point));
        }

        @Implementation
        protected GeoPoint screenToMap(ScreenPoint point) {
            return camera().screenToMap(point);
        }

        @Implementation
        protected GeoPoint screenToMapClipped(ScreenPoint point) {
            return camera().screenToMap(point);
        }

        @Implementation
        protected ru.alneria.sdk.Meter distanceOnMap(ScreenPoint from, ScreenPoint to) {
            return ru.alneria.sdk.coordinates.GeoPointKt.distance(camera().screenToMap(from), camera().screenToMap(to));
        }

        @Implementation
        protected LogicalPixel distanceOnScreen(GeoPoint from, GeoPoint to) {
            ScreenPoint a = camera().mapToScreen(from);
            ScreenPoint b = camera().mapToScreen(to);
            double px = Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
            return new LogicalPixel((float) (px / camera().density()));
        }
    }

    @Implements(className = "ru.alneria.sdk.map.MapGlobal", isInAndroidSdk = false)
    public static class ShadowMapGlobal {
        @Implementation
        protected static Image $createImage(Context context, ImageLoader loader) {
            return MapEngine.wrap(Image.class, new MapEngine.ImageState(loader));
        }

        @Implementation
        protected static CameraPosition calcPosition(BaseCamera camera, Geometry geometry, StyleZoomToTiltRelation relation,
                Padding padding, Tilt tilt, Bearing bearing, ScreenSize size) {
            MapEngine.CameraModel model = ((MapEngine.MapState) MapEngine.stateOf(camera)).camera;
            List<GeoPoint> points = new ArrayList<>();
            collectPoints(MapEngine.stateOf(geometry), points);
            if (points.isEmpty()) {
                return model.position();
            }
            return model.fit(MapEngine.boundsOf(points), padding, size, tilt, bearing);
        }

        @Implementation
        protected static CameraPosition calcPosition(BaseCamera camera, List<? extends SimpleMapObject> objects,
                StyleZoomToTiltRelation relation, Padding padding, Tilt tilt, Bearing bearing, ScreenSize size) {
            MapEngine.CameraModel model = ((MapEngine.MapState) MapEngine.stateOf(camera)).camera;
            List<GeoPoint> points = new ArrayList<>();
            for (SimpleMapObject object : objects) {
                Object state = MapEngine.stateOf(object);
                if (state instanceof MapEngine.MarkerState) {
                    points.add(MapEngine.point(((MapEngine.MarkerState) state).position));
                }
            }
            if (points.isEmpty()) {
                return model.position();
            }
            return model.fit(MapEngine.boundsOf(points), padding, size, tilt, bearing);
        }
    }

    static void collectPoints(MapEngine.GeometryState geometry, List<GeoPoint> out) {
        out.addAll(geometry.points);
        for (List<GeoPoint> contour : geometry.contours) {
            out.addAll(contour);
        }
        for (Object element : geometry.elements) {
            collectPoints(MapEngine.stateOf(element), out);
        }
    }

    @Implements(className = "ru.alneria.sdk.geometry.PointGeometry", isInAndroidSdk = false)
    public static class ShadowPointGeometry extends ShadowGeometry {
        @RealObject
        private Object real;

        @Implementation
        protected static long _constructor(GeoPoint point) {
            MapEngine.GeometryState state = new MapEngine.GeometryState(GeometryKind.POINT, new PointGeometryData(point));
            state.points.add(point);
            return MapEngine.register(state);
        }

        @Implementation
        protected static long _constructor(GeoPointWithElevation point) {
            MapEngine.GeometryState state = new MapEngine.GeometryState(GeometryKind.POINT, new PointGeometryData(point));
            state.points.add(MapEngine.point(point));
            return MapEngine.register(state);
        }

        @Implementation
        protected PointGeometryData _point() {
            return (PointGeometryData) ((MapEngine.GeometryState) MapEngine.stateOf(real)).data;
        }
    }

    @Implements(className = "ru.alneria.sdk.geometry.ComplexGeometry", isInAndroidSdk = false)
    public static class ShadowComplexGeometry extends ShadowGeometry {
        @RealObject
        private ComplexGeometry real;

        @Implementation
        protected static long _constructor(List<? extends Geometry> geometries) {
            MapEngine.GeometryState state = new MapEngine.GeometryState(GeometryKind.COMPLEX, null);
            state.elements.addAll(geometries);
            return MapEngine.register(state);
        }

        @Implementation
        protected List<Geometry> _elements() {
            List<Geometry> result = new ArrayList<>();
            for (Object element : ((MapEngine.GeometryState) MapEngine.stateOf(real)).elements) {
                result.add((Geometry) element);
            }
            return result;
        }
    }

    @Implements(className = "ru.alneria.sdk.geometry.PolylineGeometry", isInAndroidSdk = false)
    public static class ShadowPolylineGeometry extends ShadowGeometry {
        @RealObject
        private Object real;

        @Implementation
        protected static long _constructor(List<GeoPoint> points) {
            MapEngine.GeometryState state = new MapEngine.GeometryState(GeometryKind.POLYLINE, null);
            state.points.addAll(points);
            return MapEngine.register(state);
        }

        @Implementation
        protected List<GeoPoint> _points() {
            return new ArrayList<>(((MapEngine.GeometryState) MapEngine.stateOf(real)).points);
        }
    }

    @Implements(className = "ru.alneria.sdk.geometry.PolygonGeometry", isInAndroidSdk = false)
    public static class ShadowPolygonGeometry extends ShadowGeometry {
        @RealObject
        private Object real;

        @Implementation
        protected static long _constructor(List<? extends List<GeoPoint>> contours) {
            MapEngine.GeometryState state = new MapEngine.GeometryState(GeometryKind.POLYGON, null);
            for (List<GeoPoint> contour : contours) {
                state.contours.add(new ArrayList<>(contour));
            }
            return MapEngine.register(state);
        }

        @Implementation
        protected List<List<GeoPoint>> _contours() {
            return new ArrayList<>(((MapEngine.GeometryState) MapEngine.stateOf(real)).contours);
        }
    }

    @Implements(className = "ru.alneria.sdk.geometry.Geometry", isInAndroidSdk = false)
    public static class ShadowGeometry extends ShadowNativeObject {
        @RealObject
        private Geometry real;

        private List<GeoPoint> points() {
            List<GeoPoint> points = new ArrayList<>();
            collectPoints(MapEngine.stateOf(real), points);
            return points;
        }

        @Implementation
        protected GeoRect _bounds() {
            return MapEngine.boundsOf(points());
        }

        @Implementation
        protected GeometryKind _kind() {
            return (GeometryKind) ((MapEngine.GeometryState) MapEngine.stateOf(real)).kind;
        }

        @Implementation
        protected GeoPoint _minPoint() {
            return MapEngine.boundsOf(points()).getSouthWestPoint();
        }

        @Implementation
        protected GeoPoint _maxPoint() {
            return MapEngine.boundsOf(points()).getNorthEastPoint();
        }
    }

    @Implements(className = "ru.alneria.sdk.map.MapObject", isInAndroidSdk = false)
    public static class ShadowMapObject extends ShadowNativeObject {
        @RealObject
        private MapObject real;

        @Implementation
        protected Object _userData() {
            return ((MapEngine.ObjectState) MapEngine.stateOf(real)).userData;
        }

        @Implementation
        protected void _setUserData(Object value) {
            ((MapEngine.ObjectState) MapEngine.stateOf(real)).userData = value;
        }
    }

    @Implements(className = "ru.alneria.sdk.map.SimpleMapObject", isInAndroidSdk = false)
    public static class ShadowSimpleMapObject extends ShadowMapObject {
        @RealObject
        private SimpleMapObject real;

        private MapEngine.ObjectState state() {
            return MapEngine.stateOf(real);
        }

        @Implementation
        protected boolean _isVisible() {
            return state().visible;
        }

        @Implementation
        protected void _setVisible(boolean value) {
            state().visible = value;
        }

        @Implementation
        protected ZIndex _zIndex() {
            return state().zIndex;
        }

        @Implementation
        protected void _setZIndex(ZIndex value) {
            state().zIndex = value;
        }

        @Implementation
        protected GeoRect _bounds() {
            MapEngine.ObjectState state = state();
            GeoPoint p = state instanceof MapEngine.MarkerState
                    ? MapEngine.point(((MapEngine.MarkerState) state).position) : new GeoPoint(0.0, 0.0);
            return new GeoRect(p, p);
        }
    }

    @Implements(className = "ru.alneria.sdk.map.Marker", isInAndroidSdk = false)
    public static class ShadowMarker extends ShadowSimpleMapObject {
        @RealObject
        private Object real;

        private MapEngine.MarkerState state() {
            return MapEngine.stateOf(real);
        }

        @Implementation
        protected static long _constructor(MarkerOptions options) {
            MapEngine.MarkerState state = new MapEngine.MarkerState();
            state.position = options.getPosition();
            state.icon = options.getIcon();
            state.iconMapDirection = options.getIconMapDirection();
            state.anchor = options.getAnchor();
            state.text = options.getText() != null ? options.getText() : "";
            state.textStyle = options.getTextStyle();
            state.iconOpacity = options.getIconOpacity();
            state.visible = options.getVisible();
            state.draggable = options.getDraggable();
            state.iconWidth = options.getIconWidth();
            state.userData = options.getUserData();
            state.zIndex = options.getZIndex();
            state.animatedAppearance = options.getAnimatedAppearance();
            state.levelId = options.getLevelId();
            state.iconAnimationMode = options.getIconAnimationMode();
            return MapEngine.register(state);
        }

        @Implementation
        protected GeoPointWithElevation _position() {
            return state().position;
        }

        @Implementation
        protected void _setPosition(GeoPointWithElevation value) {
            state().position = value;
        }

        @Implementation
        protected Image _icon() {
            return state().icon;
        }

        @Implementation
        protected void _setIcon(Image value) {
            state().icon = value;
        }

        @Implementation
        protected AnimationMode _iconAnimationMode() {
            return (AnimationMode) state().iconAnimationMode;
        }

        @Implementation
        protected void _setIconAnimationMode(AnimationMode value) {
            state().iconAnimationMode = value;
        }

        @Implementation
        protected LogicalPixel _iconWidth() {
            return state().iconWidth;
        }

        @Implementation
        protected void _setIconWidth(LogicalPixel value) {
            state().iconWidth = value;
        }

        @Implementation
        protected Anchor _anchor() {
            return state().anchor;
        }

        @Implementation
        protected void _setAnchor(Anchor value) {
            state().anchor = value;
        }

        @Implementation
        protected String _text() {
            return state().text;
        }

        @Implementation
        protected void _setText(String value) {
            state().text = value;
        }

        @Implementation
        protected TextStyle _textStyle() {
            return (TextStyle) state().textStyle;
        }

        @Implementation
        protected void _setTextStyle(TextStyle value) {
            state().textStyle = value;
        }

        @Implementation
        protected boolean _isDraggable() {
            return state().draggable;
        }

        @Implementation
        protected void _setDraggable(boolean value) {
            state().draggable = value;
        }

        @Implementation
        protected Opacity _iconOpacity() {
            return (Opacity) state().iconOpacity;
        }

        @Implementation
        protected void _setIconOpacity(Opacity value) {
            state().iconOpacity = value;
        }

        @Implementation
        protected boolean _animatedAppearance() {
            return state().animatedAppearance;
        }

        @Implementation
        protected void _setAnimatedAppearance(boolean value) {
            state().animatedAppearance = value;
        }

        @Implementation
        protected MapDirection _iconMapDirection() {
            return (MapDirection) state().iconMapDirection;
        }

        @Implementation
        protected void _setIconMapDirection(MapDirection value) {
            state().iconMapDirection = value;
        }
    }

    @Implements(className = "ru.alneria.sdk.map.SimpleClusterObject", isInAndroidSdk = false)
    public static class ShadowSimpleClusterObject extends ShadowMapObject {
        @RealObject
        private Object real;

        private MapEngine.ClusterState state() {
            return MapEngine.stateOf(real);
        }

        @Implementation
        protected GeoPointWithElevation _position() {
            return state().position;
        }

        @Implementation
        protected int _objectCount() {
            return state().objects.size();
        }

        @Implementation
        protected List<SimpleMapObject> _objects() {
            List<SimpleMapObject> result = new ArrayList<>();
            for (Object o : state().objects) {
                result.add((SimpleMapObject) o);
            }
            return result;
        }

        @Implementation
        protected void setIcon(Image image) {
            state().icon = image;
        }

        @Implementation
        protected Anchor _anchor() {
            return state().anchor;
        }

        @Implementation
        protected void _setAnchor(Anchor value) {
            state().anchor = value;
        }

        @Implementation
        protected LogicalPixel _iconWidth() {
            return state().iconWidth;
        }

        @Implementation
        protected void _setIconWidth(LogicalPixel value) {
            state().iconWidth = value;
        }

        @Implementation
        protected ZIndex _zIndex() {
            return state().zIndex;
        }

        @Implementation
        protected void _setZIndex(ZIndex value) {
            state().zIndex = value;
        }

        @Implementation
        protected String _text() {
            return state().text;
        }

        @Implementation
        protected void _setText(String value) {
            state().text = value;
        }
    }

    @Implements(className = "ru.alneria.sdk.map.MapObjectManager", isInAndroidSdk = false)
    public static class ShadowMapObjectManager extends ShadowNativeObject {
        @RealObject
        private MapObjectManager real;

        private MapEngine.ManagerState state() {
            return MapEngine.stateOf(real);
        }

        private static MapEngine.ManagerState newManager(ru.alneria.sdk.map.Map map) {
            MapEngine.MapState mapState = MapEngine.stateOf(map);
            MapEngine.ManagerState state = new MapEngine.ManagerState(mapState);
            synchronized (mapState.managers) {
                mapState.managers.add(state);
            }
            return state;
        }

        @Implementation
        protected static long _constructor(ru.alneria.sdk.map.Map map, String name) {
            return MapEngine.register(newManager(map));
        }

        @Implementation
        protected static MapObjectManager withClustering(ru.alneria.sdk.map.Map map, LogicalPixel pixel, Zoom zoom,
                SimpleClusterRenderer renderer, Zoom clusteringZoom, String name) {
            MapEngine.ManagerState state = newManager(map);
            state.clusterRadius = pixel.getValue();
            state.maxClusterZoom = zoom.getValue();
            state.minClusterZoom = clusteringZoom.getValue();
            state.renderer = renderer;
            return MapEngine.wrap(MapObjectManager.class, state);
        }

        @Implementation
        protected boolean _isVisible() {
            return state().visible;
        }

        @Implementation
        protected void _setVisible(boolean value) {
            state().visible = value;
        }

        @Implementation
        protected void addObject(SimpleMapObject object) {
            synchronized (state().objects) {
                state().objects.add(object);
            }
        }

        @Implementation
        protected void addObjects(List<? extends SimpleMapObject> objects) {
            synchronized (state().objects) {
                state().objects.addAll(objects);
            }
        }

        @Implementation
        protected void removeObject(SimpleMapObject object) {
            synchronized (state().objects) {
                state().objects.remove(object);
            }
        }

        @Implementation
        protected void removeObjects(List<? extends SimpleMapObject> objects) {
            synchronized (state().objects) {
                state().objects.removeAll(objects);
            }
        }

        @Implementation
        protected void removeAll() {
            synchronized (state().objects) {
                state().objects.clear();
            }
        }

        @Implementation
        protected void removeAndAddObjects(List<? extends SimpleMapObject> removed, List<? extends SimpleMapObject> added) {
            synchronized (state().objects) {
                state().objects.removeAll(removed);
                state().objects.addAll(added);
            }
        }

        @Implementation
        protected List<MapObject> clusteringObjects(CameraPosition cameraPosition) {
            List<MapObject> result = new ArrayList<>();
            for (MapScene.Drawn drawn : MapScene.drawn(state().map)) {
                result.add(drawn.item);
            }
            return result;
        }
    }

    /** The surface's size is the camera's size, as the renderer would set it. */
    @Implements(className = "ru.alneria.sdk.map.MapSurfaceProvider", isInAndroidSdk = false)
    public static class ShadowMapSurfaceProvider extends ShadowMapSurfaceProviderBase {
        @RealObject
        private MapSurfaceProvider real;

        @Implementation
        protected static MapSurfaceProvider get(ru.alneria.sdk.map.Map map) {
            return MapEngine.wrap(MapSurfaceProvider.class, MapEngine.stateOf(map));
        }

        @Implementation
        protected void setSurface(Object surface, ScreenSize screenSize) {
            ((MapEngine.MapState) MapEngine.stateOf(real)).camera.setSize(screenSize);
        }
    }

    @Implements(className = "ru.alneria.sdk.map.MapSurfaceProviderBase", isInAndroidSdk = false)
    public static class ShadowMapSurfaceProviderBase extends ShadowNativeObject {
        @RealObject
        private MapSurfaceProviderBase real;

        @Implementation
        protected static MapSurfaceProviderBase create(ru.alneria.sdk.map.Map map) {
            return MapEngine.wrap(MapSurfaceProviderBase.class, MapEngine.stateOf(map));
        }

        @Implementation
        protected void resizeSurface(ScreenSize size) {
            ((MapEngine.MapState) MapEngine.stateOf(real)).camera.setSize(size);
        }

        @Implementation
        protected void setOffscreenSurface(ScreenSize size) {
            ((MapEngine.MapState) MapEngine.stateOf(real)).camera.setSize(size);
        }

        @Implementation
        protected Future<Boolean> destroySurfaceAsync() {
            return ready(true);
        }
    }

    @Implements(className = "ru.alneria.sdk.map.MapRenderer", isInAndroidSdk = false)
    public static class ShadowMapRenderer extends ShadowNativeObject {
        @Implementation
        protected static MapRenderer create(ru.alneria.sdk.map.Map map) {
            return MapEngine.wrap(MapRenderer.class, MapEngine.stateOf(map));
        }

        /**
         * Both waits complete at once with true, because this stub has no tiles to load and no
         * frames to draw. The SDK's futures complete only after the map data has loaded, or after
         * a frame has been rendered.
         */
        @Implementation
        protected Future<Boolean> waitForLoading() {
            return ready(true);
        }

        @Implementation
        protected Future<Boolean> waitForRendering() {
            return ready(true);
        }
    }

    /**
     * Touches from MapView: a press and release in place is a tap (a long touch after 500 ms), a
     * one-finger move beyond the slop pans the camera (BUSY while it moves, FREE on release).
     */
    @Implements(className = "ru.alneria.sdk.map.MapGestureRecognizer", isInAndroidSdk = false)
    public static class ShadowMapGestureRecognizer extends ShadowNativeObject {
        /** TouchPointState ordinals that MapView's adapter passes. */
        private static final int PRESSED = 0;
        private static final int RELEASED = 2;
        private static final long LONG_TOUCH_MS = 500;

        @RealObject
        private Object real;

        private MapEngine.RecognizerState state() {
            return MapEngine.stateOf(real);
        }

        @Implementation
        protected static long _constructor(ru.alneria.sdk.map.Map map) {
            return MapEngine.register(new MapEngine.RecognizerState(MapEngine.stateOf(map)));
        }

        @Implementation
        protected void addTouchPoint(int pointerId, int pointState, float x, float y) {
            MapEngine.RecognizerState s = state();
            synchronized (s) {
                s.pendingStates.add(new int[] {pointerId, pointState});
                s.pendingPoints.add(new float[] {x, y});
            }
        }

        @Implementation
        protected boolean processTouchEvent(long eventTime) {
            MapEngine.RecognizerState s = state();
            MapEngine.CameraModel camera = s.map.camera;
            float slop = 8f * camera.density();
            synchronized (s) {
                for (int i = 0; i < s.pendingStates.size(); i++) {
                    int id = s.pendingStates.get(i)[0];
                    int pointState = s.pendingStates.get(i)[1];
                    float[] p = s.pendingPoints.get(i);
                    if (pointState == PRESSED) {
                        if (s.down.isEmpty()) {
                            s.downTime = eventTime;
                            s.panning = false;
                        }
                        s.down.put(id, p);
                        s.last.put(id, p);
                    } else if (pointState == RELEASED) {
                        float[] start = s.down.remove(id);
                        s.last.remove(id);
                        if (s.panning) {
                            if (s.down.isEmpty()) {
                                s.panning = false;
                                camera.state.setValue(CameraState.FREE);
                            }
                        } else if (start != null && Math.hypot(p[0] - start[0], p[1] - start[1]) <= slop) {
                            ScreenPoint point = new ScreenPoint(p[0], p[1]);
                            if (eventTime - s.downTime >= LONG_TOUCH_MS) {
                                s.longTouch.send(point);
                            } else {
                                s.tap.send(point);
                            }
                        }
                    } else {
                        float[] start = s.down.get(id);
                        float[] last = s.last.get(id);
                        if (start == null || last == null || s.down.size() != 1
                                || !s.map.enabledGestures.contains(Gesture.SHIFT)) {
                            continue;
                        }
                        if (!s.panning && Math.hypot(p[0] - start[0], p[1] - start[1]) > slop) {
                            s.panning = true;
                            camera.state.setValue(CameraState.BUSY);
                        }
                        if (s.panning) {
                            double[] anchor = camera.anchor();
                            GeoPoint center = camera.screenToMap(new ScreenPoint(
                                    (float) (anchor[0] - (p[0] - last[0])), (float) (anchor[1] - (p[1] - last[1]))));
                            CameraPosition pos = camera.position();
                            camera.setPosition(new CameraPosition(center, pos.getZoom(), pos.getTilt(), pos.getBearing()));
                        }
                        s.last.put(id, p);
                    }
                }
                s.pendingStates.clear();
                s.pendingPoints.clear();
            }
            return true;
        }

        @Implementation
        protected void cancel() {
            MapEngine.RecognizerState s = state();
            synchronized (s) {
                s.down.clear();
                s.last.clear();
                s.pendingStates.clear();
                s.pendingPoints.clear();
                if (s.panning) {
                    s.panning = false;
                    s.map.camera.state.setValue(CameraState.FREE);
                }
            }
        }

        @Implementation
        protected MutableChannel<ScreenPoint> _tap() {
            return state().tap;
        }

        @Implementation
        protected MutableChannel<ScreenPoint> _longTouch() {
            return state().longTouch;
        }

        @Implementation
        protected MutableChannel<ScreenPoint> _dragMove() {
            return state().dragMove;
        }

        @Implementation
        protected MutableChannel<Object> _dragBegin() {
            return state().dragBegin;
        }

        @Implementation
        protected MutableChannel<Object> _dragEnd() {
            return state().dragEnd;
        }

        @Implementation
        protected GestureManager _gestureManager() {
            return MapEngine.wrap(GestureManager.class, state().map);
        }
    }

    @Implements(className = "ru.alneria.sdk.map.GestureManager", isInAndroidSdk = false)
    public static class ShadowGestureManager extends ShadowNativeObject {
        @RealObject
        private GestureManager real;

        private EnumSet<Gesture> gestures() {
            return ((MapEngine.MapState) MapEngine.stateOf(real)).enabledGestures;
        }

        @Implementation
        protected void enableGesture(Gesture gesture) {
            gestures().add(gesture);
        }

        @Implementation
        protected void disableGesture(Gesture gesture) {
            gestures().remove(gesture);
        }

        @Implementation
        protected boolean gestureEnabled(Gesture gesture) {
            return gestures().contains(gesture);
        }

        @Implementation
        protected void _setEnabledGestures(EnumSet<Gesture> enabled) {
            gestures().clear();
            gestures().addAll(enabled);
        }

        @Implementation
        protected EnumSet<Gesture> _enabledGestures() {
            return EnumSet.copyOf(gestures());
        }
    }
}
