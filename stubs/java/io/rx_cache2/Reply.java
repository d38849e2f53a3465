/** Stand-in for RxCache's Reply (io.rx_cache2), which no registry serves: type only, for the unused CommonCache interface. */
package io.rx_cache2;

public final class Reply<T> {
}
