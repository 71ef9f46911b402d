/*
 * Adapts a ResourceRegistry and LoadCallback pair to the e_2 close contract.
 */
package app.ui.handlers;

import callbacks.LoadCallback;
import com.yandex.div.core.e_2;

public final class ResourceCloser implements e_2 {

    public final ResourceRegistry registry;
    public final LoadCallback listener;

    public ResourceCloser(ResourceRegistry registry, LoadCallback listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void close() {
        // Each call delegates again, since this class keeps no closed flag to stop repeat calls.
        ResourceRegistry.closeResource(registry, listener);
    }
}
