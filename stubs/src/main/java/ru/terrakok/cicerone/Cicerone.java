// Stand-in for Cicerone (ru.terrakok.cicerone): holds one router; its command buffer is the navigator holder.
package ru.terrakok.cicerone;

public class Cicerone<T extends BaseRouter> {
    public T router;

    /** The router's command buffer: the navigator set here receives the router's commands. */
    public NavigatorHolder getNavigatorHolder() {
        return router.commandBuffer;
    }
}
