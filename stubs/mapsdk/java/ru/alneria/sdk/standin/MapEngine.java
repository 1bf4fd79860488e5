// Stand-in for the map SDK's native library (a renderer that is not rebuilt here): Robolectric shadows
// of its natives on the app's map path, computing camera, projection, markers, clusters and hit tests.
package ru.alneria.sdk.standin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import ru.alneria.sdk.MutableChannel;
import ru.alneria.sdk.MutableChannelKt;
import ru.alneria.sdk.MutableStatefulChannel;
import ru.alneria.sdk.MutableStatefulChannelKt;
import ru.alneria.sdk.ScreenSize;
import ru.alneria.sdk.coordinates.GeoPoint;
import ru.alneria.sdk.coordinates.GeoRect;
import ru.alneria.sdk.geometry.Elevation;
import ru.alneria.sdk.geometry.GeoPointWithElevation;
import ru.alneria.sdk.geometry.GeoPointWithElevationExtraKt;
import ru.alneria.sdk.map.Anchor;
import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraPositionPoint;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.DeviceDensity;
import ru.alneria.sdk.map.DevicePpi;
import ru.alneria.sdk.map.Gesture;
import ru.alneria.sdk.map.Image;
import ru.alneria.sdk.map.ImageLoader;
import ru.alneria.sdk.map.LogicalPixel;
import ru.alneria.sdk.map.MapDataLoadingState;
import ru.alneria.sdk.map.MapVisibilityState;
import ru.alneria.sdk.map.Padding;
import ru.alneria.sdk.map.ProductType;
import ru.alneria.sdk.map.ScreenPoint;
import ru.alneria.sdk.map.SimpleClusterOptions;
import ru.alneria.sdk.map.SimpleClusterRenderer;
import ru.alneria.sdk.map.Tilt;
import ru.alneria.sdk.map.Zoom;
import ru.alneria.sdk.map.ZIndex;
import ru.alneria.sdk.coordinates.Bearing;

/**
 * Stand-in for the map SDK's native library (the code behind ru.alneria.sdk's `external fun`),
 * which can't be had here; MapSdkShadows hands each native call to it under Robolectric. It keeps
 * the state the natives hold (contexts, maps, cameras, map objects, images, geometries) under
 * handles, and computes what the app reads back: camera position and moves, padding, Web-Mercator
 * projection and visible area, fit to geometry, screen-space clusters and hit tests. Nothing is
 * drawn.
 */
public final class MapEngine {
    private MapEngine() {
    }

    /** Tile size of zoom 0 in logical pixels. */
    static final double TILE = 256.0;
    static final double MAX_LATITUDE = 85.05112878;
    static final float MAX_ZOOM = 20f;

    // ---- handles ------------------------------------------------------------------------------

    private static final Map<Long, Object> STATES = new ConcurrentHashMap<>();
    private static final Map<Object, Long> IDS = new IdentityHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    static long register(Object state) {
        long handle = NEXT.getAndIncrement();
        STATES.put(handle, state);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static <T> T state(long handle) {
        return (T) STATES.get(handle);
    }

    static void release(long handle) {
        STATES.remove(handle);
    }

    /** One number per state object, shared by every handle to it (NativeObject equality). */
    static synchronized long identity(long handle) {
        Object state = STATES.get(handle);
        if (state == null) {
            return 0L;
        }
        Long id = IDS.get(state);
        if (id == null) {
            id = (long) (IDS.size() + 1);
            IDS.put(state, id);
        }
        return id;
    }

    static long handleOf(Object nativeObject) {
        try {
            Field field = Class.forName("ru.alneria.sdk.NativeObject").getDeclaredField("nativePtr");
            field.setAccessible(true);
            return field.getLong(nativeObject);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T stateOf(Object nativeObject) {
        return state(handleOf(nativeObject));
    }

    /** A new wrapper of the given SDK class over a new handle to the state. */
    static <T> T wrap(Class<T> type, Object state) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            return constructor.newInstance(register(state));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the native library does on load: start NativeObject's cleaner once. */
    static void initCleaner() {
        try {
            Class<?> nativeObject = Class.forName("ru.alneria.sdk.NativeObject");
            Field cleaner = nativeObject.getDeclaredField("cleaner");
            cleaner.setAccessible(true);
            if (cleaner.get(null) == null) {
                Method init = nativeObject.getDeclaredMethod("initCleaner");
                init.setAccessible(true);
                init.invoke(null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> MutableStatefulChannel<T> channel(T value) {
        return MutableStatefulChannelKt.MutableStatefulChannel(value);
    }

    static <T> MutableChannel<T> events() {
        return MutableChannelKt.MutableChannel();
    }

    static GeoPointWithElevation withElevation(GeoPoint point) {
        return GeoPointWithElevationExtraKt.GeoPointWithElevation(point, new Elevation(0f));
    }

    static GeoPoint point(GeoPointWithElevation point) {
        return new GeoPoint(point.getLatitude(), point.getLongitude());
    }

    // ---- states -------------------------------------------------------------------------------

    static final class ContextState {
    }

    static final class BuilderState {
        ScreenSize size = new ScreenSize(0, 0);
        CameraPosition position;
        CameraPositionPoint positionPoint;
        float density = 1f;
        float ppi = 160f;
        MapVisibilityState visibility = MapVisibilityState.VISIBLE;
        final List<Object> sources = new ArrayList<>();
        final Map<String, Object> attributes = new ConcurrentHashMap<>();
    }

    static final class MapState {
        final CameraModel camera;
        final List<Object> sources = new ArrayList<>();
        final Map<String, Object> attributes = new ConcurrentHashMap<>();
        final List<ManagerState> managers = new ArrayList<>();
        final MutableStatefulChannel<Boolean> interactive = channel(true);
        final MutableStatefulChannel<MapDataLoadingState> dataLoading = channel(MapDataLoadingState.LOADED);
        final MutableStatefulChannel<MapVisibilityState> visibility;
        final MutableStatefulChannel<ProductType> productType = channel(ProductType.DGIS);
        final MutableStatefulChannel<Boolean> hideCopyright = channel(false);
        final MutableStatefulChannel<Float> fontIconSizeMultiplier = channel(1f);
        final MutableStatefulChannel<Object> graphicsPreset = channel(null);
        final MutableChannel<Boolean> needRedraw = events();
        final EnumSet<Gesture> enabledGestures = EnumSet.allOf(Gesture.class);

        MapState(BuilderState builder) {
            camera = new CameraModel(builder);
            sources.addAll(builder.sources);
            attributes.putAll(builder.attributes);
            visibility = channel(builder.visibility);
        }
    }

    /** Camera of one map: position, size, padding, state and the projection that follows them. */
    static final class CameraModel {
        final MutableStatefulChannel<CameraPosition> position;
        final MutableStatefulChannel<ScreenSize> size;
        final MutableStatefulChannel<Padding> padding = channel(new Padding(0, 0, 0, 0));
        final MutableStatefulChannel<CameraPositionPoint> positionPoint;
        final MutableStatefulChannel<CameraState> state = channel(CameraState.FREE);
        final MutableStatefulChannel<GeoRect> visibleRect;
        final MutableStatefulChannel<DevicePpi> ppi;
        final MutableStatefulChannel<DeviceDensity> density;

        CameraModel(BuilderState builder) {
            CameraPosition start = builder.position != null
                    ? builder.position
                    : new CameraPosition(new GeoPoint(0.0, 0.0), new Zoom(0f), new Tilt(0f), new Bearing(0.0));
            position = channel(start);
            size = channel(builder.size);
            positionPoint = channel(builder.positionPoint != null ? builder.positionPoint : new CameraPositionPoint(0.5f, 0.5f));
            ppi = channel(new DevicePpi(builder.ppi));
            density = channel(new DeviceDensity(builder.density));
            visibleRect = channel(null);
            visibleRect.setValue(visibleRect());
        }

        CameraPosition position() {
            return position.getValue();
        }

        float density() {
            DeviceDensity d = density.getValue();
            return d == null || d.getValue() <= 0f ? 1f : d.getValue();
        }

        double worldSize(float zoom) {
            return TILE * Math.pow(2.0, zoom) * density();
        }

        void setPosition(CameraPosition value) {
            float zoom = Math.max(0f, Math.min(MAX_ZOOM, value.getZoom().getValue()));
            double lat = clampLatitude(value.getPoint().getLatitude().getValue());
            double lon = wrapLongitude(value.getPoint().getLongitude().getValue());
            position.setValue(new CameraPosition(new GeoPoint(lat, lon), new Zoom(zoom), value.getTilt(), value.getBearing()));
            visibleRect.setValue(visibleRect());
        }

        void setSize(ScreenSize value) {
            size.setValue(value);
            visibleRect.setValue(visibleRect());
        }

        void setPadding(Padding value) {
            padding.setValue(value);
        }

        /** Screen point the camera position sits at: the position point of the padded area. */
        double[] anchor() {
            ScreenSize s = size.getValue();
            Padding p = padding.getValue();
            CameraPositionPoint pp = positionPoint.getValue();
            double w = s.getWidth() - p.getLeft() - p.getRight();
            double h = s.getHeight() - p.getTop() - p.getBottom();
            return new double[] {p.getLeft() + w * pp.getX(), p.getTop() + h * pp.getY()};
        }

        ScreenPoint mapToScreen(GeoPoint point) {
            CameraPosition pos = position();
            double ws = worldSize(pos.getZoom().getValue());
            double dx = mercatorX(point.getLongitude().getValue(), ws) - mercatorX(pos.getPoint().getLongitude().getValue(), ws);
            if (dx > ws / 2) {
                dx -= ws;
            } else if (dx < -ws / 2) {
                dx += ws;
            }
            double dy = mercatorY(point.getLatitude().getValue(), ws) - mercatorY(pos.getPoint().getLatitude().getValue(), ws);
            double b = Math.toRadians(pos.getBearing().getValue());
            double rx = dx * Math.cos(b) + dy * Math.sin(b);
            double ry = -dx * Math.sin(b) + dy * Math.cos(b);
            double[] a = anchor();
            return new ScreenPoint((float) (a[0] + rx), (float) (a[1] + ry));
        }

        GeoPoint screenToMap(ScreenPoint point) {
            CameraPosition pos = position();
            double ws = worldSize(pos.getZoom().getValue());
            double[] a = anchor();
            double rx = point.getX() - a[0];
            double ry = point.getY() - a[1];
            double b = Math.toRadians(pos.getBearing().getValue());
            double dx = rx * Math.cos(b) - ry * Math.sin(b);
            double dy = rx * Math.sin(b) + ry * Math.cos(b);
            double x = mercatorX(pos.getPoint().getLongitude().getValue(), ws) + dx;
            double y = mercatorY(pos.getPoint().getLatitude().getValue(), ws) + dy;
            return new GeoPoint(latitudeOf(y, ws), wrapLongitude(longitudeOf(x, ws)));
        }

        GeoRect visibleRect() {
            ScreenSize s = size.getValue();
            GeoPoint[] corners = {
                    screenToMap(new ScreenPoint(0f, 0f)),
                    screenToMap(new ScreenPoint(s.getWidth(), 0f)),
                    screenToMap(new ScreenPoint(0f, s.getHeight())),
                    screenToMap(new ScreenPoint(s.getWidth(), s.getHeight())),
            };
            double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
            for (GeoPoint c : corners) {
                minLat = Math.min(minLat, c.getLatitude().getValue());
                maxLat = Math.max(maxLat, c.getLatitude().getValue());
                minLon = Math.min(minLon, c.getLongitude().getValue());
                maxLon = Math.max(maxLon, c.getLongitude().getValue());
            }
            return new GeoRect(new GeoPoint(minLat, minLon), new GeoPoint(maxLat, maxLon));
        }

        /**
         * Position that shows the whole rectangle inside the padded area (or the given size and
         * padding); one point keeps the current zoom.
         */
        CameraPosition fit(GeoRect bounds, Padding padding, ScreenSize size, Tilt tilt, Bearing bearing) {
            CameraPosition current = position();
            ScreenSize s = size != null ? size : this.size.getValue();
            Padding p = padding != null ? padding : this.padding.getValue();
            double availW = Math.max(1, s.getWidth() - p.getLeft() - p.getRight());
            double availH = Math.max(1, s.getHeight() - p.getTop() - p.getBottom());
            double ws0 = worldSize(0f);
            GeoPoint sw = bounds.getSouthWestPoint();
            GeoPoint ne = bounds.getNorthEastPoint();
            double spanX = mercatorX(ne.getLongitude().getValue(), ws0) - mercatorX(sw.getLongitude().getValue(), ws0);
            double spanY = mercatorY(sw.getLatitude().getValue(), ws0) - mercatorY(ne.getLatitude().getValue(), ws0);
            float zoom;
            if (spanX <= 0 && spanY <= 0) {
                zoom = current.getZoom().getValue();
            } else {
                double scale = Math.min(spanX > 0 ? availW / spanX : Double.MAX_VALUE, spanY > 0 ? availH / spanY : Double.MAX_VALUE);
                zoom = (float) Math.max(0.0, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2.0)));
            }
            double cx = (mercatorX(sw.getLongitude().getValue(), ws0) + mercatorX(ne.getLongitude().getValue(), ws0)) / 2;
            double cy = (mercatorY(sw.getLatitude().getValue(), ws0) + mercatorY(ne.getLatitude().getValue(), ws0)) / 2;
            GeoPoint center = new GeoPoint(latitudeOf(cy, ws0), longitudeOf(cx, ws0));
            return new CameraPosition(center, new Zoom(zoom),
                    tilt != null ? tilt : current.getTilt(), bearing != null ? bearing : current.getBearing());
        }
    }

    static double clampLatitude(double lat) {
        return Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat));
    }

    static double wrapLongitude(double lon) {
        return ((lon + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }

    static double mercatorX(double lon, double ws) {
        return (lon + 180.0) / 360.0 * ws;
    }

    static double mercatorY(double lat, double ws) {
        double sin = Math.sin(Math.toRadians(clampLatitude(lat)));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * ws;
    }

    static double longitudeOf(double x, double ws) {
        return x / ws * 360.0 - 180.0;
    }

    static double latitudeOf(double y, double ws) {
        return 90.0 - 360.0 / Math.PI * Math.atan(Math.exp((y / ws - 0.5) * 2 * Math.PI));
    }

    static GeoRect boundsOf(List<GeoPoint> points) {
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (GeoPoint p : points) {
            minLat = Math.min(minLat, p.getLatitude().getValue());
            maxLat = Math.max(maxLat, p.getLatitude().getValue());
            minLon = Math.min(minLon, p.getLongitude().getValue());
            maxLon = Math.max(maxLon, p.getLongitude().getValue());
        }
        return new GeoRect(new GeoPoint(minLat, minLon), new GeoPoint(maxLat, maxLon));
    }

    /** Points of a geometry: a point, a line's or contour's points, or a complex geometry's. */
    static final class GeometryState {
        final List<GeoPoint> points = new ArrayList<>();
        final List<Object> elements = new ArrayList<>();
        final List<List<GeoPoint>> contours = new ArrayList<>();
        final Object kind;
        final Object data;

        GeometryState(Object kind, Object data) {
            this.kind = kind;
            this.data = data;
        }
    }

    /** An image: its loader runs once, when its size is first needed, as the renderer would. */
    static final class ImageState {
        final ImageLoader loader;
        private ScreenSize size;

        ImageState(ImageLoader loader) {
            this.loader = loader;
        }

        synchronized ScreenSize size() {
            if (size == null) {
                size = loader.load().getSize();
            }
            return size;
        }
    }

    /** What every map object keeps: user data, visibility and z-order. */
    static class ObjectState {
        Object userData;
        boolean visible = true;
        ZIndex zIndex = new ZIndex(0);
        Object levelId;
    }

    static final class MarkerState extends ObjectState {
        GeoPointWithElevation position;
        Image icon;
        Object iconAnimationMode;
        LogicalPixel iconWidth = new LogicalPixel(0f);
        Anchor anchor = new Anchor(0.5f, 0.5f);
        String text = "";
        Object textStyle;
        boolean draggable;
        Object iconOpacity;
        boolean animatedAppearance = true;
        Object iconMapDirection;
    }

    static final class ClusterState extends ObjectState {
        final GeoPointWithElevation position;
        final List<Object> objects;
        Image icon;
        Anchor anchor = new Anchor(0.5f, 0.5f);
        LogicalPixel iconWidth = new LogicalPixel(0f);
        String text = "";
        Object textStyle;
        Object iconOpacity;
        Object iconMapDirection;
        boolean animatedAppearance = true;

        ClusterState(GeoPointWithElevation position, List<Object> objects) {
            this.position = position;
            this.objects = objects;
        }

        void apply(SimpleClusterOptions options) {
            icon = options.getIcon();
            anchor = options.getAnchor();
            iconWidth = options.getIconWidth();
            text = options.getText() != null ? options.getText() : "";
            textStyle = options.getTextStyle();
            iconOpacity = options.getIconOpacity();
            iconMapDirection = options.getIconMapDirection();
            animatedAppearance = options.getAnimatedAppearance();
            zIndex = options.getZIndex();
            userData = options.getUserData();
        }
    }

    /** Objects of one MapObjectManager; with a renderer, nearby markers are drawn as clusters. */
    static final class ManagerState {
        final MapState map;
        final List<Object> objects = new ArrayList<>();
        boolean visible = true;
        float clusterRadius;
        float maxClusterZoom;
        float minClusterZoom;
        SimpleClusterRenderer renderer;

        ManagerState(MapState map) {
            this.map = map;
        }
    }

    static final class RecognizerState {
        final MapState map;
        final MutableChannel<ScreenPoint> tap = events();
        final MutableChannel<ScreenPoint> longTouch = events();
        final MutableChannel<ScreenPoint> dragMove = events();
        final MutableChannel<Object> dragBegin = events();
        final MutableChannel<Object> dragEnd = events();
        final Map<Integer, float[]> down = new ConcurrentHashMap<>();
        final Map<Integer, float[]> last = new ConcurrentHashMap<>();
        final List<int[]> pendingStates = new ArrayList<>();
        final List<float[]> pendingPoints = new ArrayList<>();
        long downTime;
        boolean panning;

        RecognizerState(MapState map) {
            this.map = map;
        }
    }
}
