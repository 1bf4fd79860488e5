/*
 * Holds a long value paired with a ZoomRange, and passes both through an Archive in serialize,
 * zoomRange first and then value.
 */
package com.yandex.mapkit;

import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

public class ZoomRangedMemoryUsage implements Serializable {
    private long value;
    private ZoomRange zoomRange;
    @Override
    public void serialize(Archive archive) {
        zoomRange = archive.add(zoomRange, false, ZoomRange.class);
        value = archive.add(value);
    }
    
    public ZoomRangedMemoryUsage(
        ZoomRange zoomRange,
        long value)
    {
        // Only this constructor rejects a null zoomRange; the no-argument constructor leaves it
        // null until serialize assigns it from the archive.
        if (zoomRange == null) {
            throw new IllegalArgumentException("Required field \"zoomRange\" cannot be null");
        }
        this.zoomRange = zoomRange;
        this.value = value;
    }
    
    public ZoomRangedMemoryUsage() {
    }

    public long getValue() {
        return value;
    }

    public ZoomRange getZoomRange() {
        return zoomRange;
    }
}
