// Stand-in, not Forge.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
    private Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
        if (supplier == null) throw exception.get();
        // Calls the supplier every time, where Forge's resolves once and caches.
        return supplier.get();
    }

    public void invalidate() { supplier = null; }
}
