/*
 * Undoes a registration when closed, with kind choosing which one: 0 detaches a MapView from a
 * LifecycleOwner, and any other value removes a description listener from an AddRoadEventCard. The
 * two Object fields hold the arguments in call order and are cast only in close, so their runtime
 * types must match the kind.
 */
package ru.alneria.sdk.map;

import androidx.lifecycle.LifecycleOwner;

import ru.alneria.sdk.road_events.AddRoadEventCard;
import ru.alneria.sdk.road_events.AddRoadEventCard$attachToModel$descriptionListener$1;

public final class ListenerDetacher implements AutoCloseable {
    public final int kind;
    public final Object initializer;
    public final Object initializedDeclaration;

    public ListenerDetacher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.initializer = obj;
        this.initializedDeclaration = obj2;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        switch (this.kind) {
            case 0:
                MapView.detachFromLifecycle((LifecycleOwner) this.initializer, (MapView) this.initializedDeclaration);
                return;
            default:
                AddRoadEventCard.removeDescriptionListener((AddRoadEventCard) this.initializer, (AddRoadEventCard$attachToModel$descriptionListener$1) this.initializedDeclaration);
                return;
        }
    }
}
