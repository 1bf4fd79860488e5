// Stand-in for Cicerone (ru.terrakok.cicerone): holds one router; its command buffer is the navigator holder.
package ru.terrakok.cicerone;

public class Cicerone<T extends BaseRouter> {
    public T router;

    /** Where the screen that shows this router's commands sets its navigator. */
    public NavigatorHolder getNavigatorHolder() {
        return router.commandBuffer;
    }
}
