// Stand-in for the map SDK's native library (a renderer that is not rebuilt here): Robolectric shadows
// of its natives on the app's map path, computing camera, projection, markers, clusters and hit tests.
package ru.alneria.sdk.standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import ru.alneria.sdk.ScreenSize;
import ru.alneria.sdk.coordinates.GeoPoint;
import ru.alneria.sdk.geometry.GeoPointWithElevation;
import ru.alneria.sdk.map.Anchor;
import ru.alneria.sdk.map.Image;
import ru.alneria.sdk.map.LogicalPixel;
import ru.alneria.sdk.map.MapObject;
import ru.alneria.sdk.map.RenderedObject;
import ru.alneria.sdk.map.RenderedObjectInfo;
import ru.alneria.sdk.map.ScreenPoint;
import ru.alneria.sdk.map.SimpleClusterObject;
import ru.alneria.sdk.map.Source;

/**
 * Part of the stand-in for the map SDK's native library (see MapEngine): what a map shows at its
 * current camera (markers, and the clusters that a clustering MapObjectManager draws in their
 * place), and which of them lie under a screen point.
 */
final class MapScene {
    private MapScene() {
    }

    /** One object as drawn: the SDK object handed to the app, and its box on the screen. */
    static final class Drawn {
        final MapObject item;
        final MapEngine.ObjectState state;
        final GeoPointWithElevation position;
        final ScreenPoint screen;
        final float left;
        final float top;
        final float right;
        final float bottom;

        Drawn(MapObject item, MapEngine.ObjectState state, GeoPointWithElevation position, ScreenPoint screen,
              float width, float height, Anchor anchor) {
            this.item = item;
            this.state = state;
            this.position = position;
            this.screen = screen;
            this.left = screen.getX() - width * anchor.getX();
            this.top = screen.getY() - height * anchor.getY();
            this.right = left + width;
            this.bottom = top + height;
        }

        /** Distance from the point to the icon's box (0 inside it). */
        double distanceTo(ScreenPoint p) {
            double dx = Math.max(Math.max(left - p.getX(), 0), p.getX() - right);
            double dy = Math.max(Math.max(top - p.getY(), 0), p.getY() - bottom);
            return Math.hypot(dx, dy);
        }
    }

    static List<Drawn> drawn(MapEngine.MapState map) {
        List<Drawn> result = new ArrayList<>();
        List<MapEngine.ManagerState> managers;
        synchronized (map.managers) {
            managers = new ArrayList<>(map.managers);
        }
        for (MapEngine.ManagerState manager : managers) {
            if (!manager.visible) {
                continue;
            }
            List<MapObject> markers = new ArrayList<>();
            synchronized (manager.objects) {
                for (Object o : manager.objects) {
                    MapEngine.ObjectState s = MapEngine.stateOf(o);
                    if (s instanceof MapEngine.MarkerState && s.visible) {
                        markers.add((MapObject) o);
                    }
                }
            }
            float zoom = map.camera.position().getZoom().getValue();
            boolean cluster = manager.renderer != null && zoom >= manager.minClusterZoom
                    && (manager.maxClusterZoom <= 0f || zoom <= manager.maxClusterZoom);
            if (!cluster) {
                for (MapObject m : markers) {
                    result.add(drawMarker(map, m));
                }
                continue;
            }
            double radius = manager.clusterRadius * map.camera.density();
            List<List<MapObject>> groups = new ArrayList<>();
            List<ScreenPoint> centers = new ArrayList<>();
            for (MapObject m : markers) {
                MapEngine.MarkerState s = MapEngine.stateOf(m);
                ScreenPoint p = map.camera.mapToScreen(MapEngine.point(s.position));
                int found = -1;
                for (int i = 0; i < centers.size(); i++) {
                    ScreenPoint c = centers.get(i);
                    if (Math.hypot(c.getX() - p.getX(), c.getY() - p.getY()) <= radius) {
                        found = i;
                        break;
                    }
                }
                if (found < 0) {
                    groups.add(new ArrayList<>());
                    centers.add(p);
                    found = groups.size() - 1;
                }
                groups.get(found).add(m);
            }
            for (List<MapObject> group : groups) {
                if (group.size() == 1) {
                    result.add(drawMarker(map, group.get(0)));
                } else {
                    result.add(drawCluster(map, manager, group));
                }
            }
        }
        return result;
    }

    private static Drawn drawMarker(MapEngine.MapState map, MapObject marker) {
        MapEngine.MarkerState s = MapEngine.stateOf(marker);
        ScreenPoint p = map.camera.mapToScreen(MapEngine.point(s.position));
        float[] size = iconSize(map, s.icon, s.iconWidth);
        return new Drawn(marker, s, s.position, p, size[0], size[1], s.anchor);
    }

    private static Drawn drawCluster(MapEngine.MapState map, MapEngine.ManagerState manager, List<MapObject> group) {
        double lat = 0;
        double lon = 0;
        for (MapObject m : group) {
            MapEngine.MarkerState s = MapEngine.stateOf(m);
            lat += s.position.getLatitude().getValue();
            lon += s.position.getLongitude().getValue();
        }
        GeoPointWithElevation position = MapEngine.withElevation(new GeoPoint(lat / group.size(), lon / group.size()));
        MapEngine.ClusterState state = new MapEngine.ClusterState(position, new ArrayList<>(group));
        SimpleClusterObject cluster = MapEngine.wrap(SimpleClusterObject.class, state);
        state.apply(manager.renderer.renderCluster(cluster));
        ScreenPoint p = map.camera.mapToScreen(MapEngine.point(position));
        float[] size = iconSize(map, state.icon, state.iconWidth);
        return new Drawn(cluster, state, position, p, size[0], size[1], state.anchor);
    }

    /** Icon size in pixels: the image's own size, scaled to iconWidth when one is set. */
    private static float[] iconSize(MapEngine.MapState map, Image icon, LogicalPixel iconWidth) {
        if (icon == null) {
            return new float[] {0f, 0f};
        }
        MapEngine.ImageState image = MapEngine.stateOf(icon);
        ScreenSize size = image.size();
        float w = size.getWidth();
        float h = size.getHeight();
        if (iconWidth != null && iconWidth.getValue() > 0f && w > 0f) {
            float width = iconWidth.getValue() * map.camera.density();
            h = h * width / w;
            w = width;
        }
        return new float[] {w, h};
    }

    /** Objects whose icon lies within the distance of the point, nearest first. */
    static List<RenderedObjectInfo> renderedObjects(MapEngine.MapState map, ScreenPoint point, float distance, Source source) {
        // Only markers and clusters from visible MapObjectManagers are hit here, because this stub
        // draws nothing from the map's data sources. The SDK's renderer also reports objects that
        // come from the map data itself, such as buildings and roads, each paired with the Source
        // that supplied it.
        List<Drawn> hits = new ArrayList<>();
        for (Drawn d : drawn(map)) {
            if (d.distanceTo(point) <= distance) {
                hits.add(d);
            }
        }
        hits.sort(Comparator.<Drawn>comparingDouble(d -> d.distanceTo(point))
                .thenComparing(d -> -d.state.zIndex.getValue()));
        List<RenderedObjectInfo> result = new ArrayList<>();
        for (Drawn d : hits) {
            result.add(new RenderedObjectInfo(d.screen, d.position, new RenderedObject(d.item, source, null)));
        }
        return result;
    }
}
