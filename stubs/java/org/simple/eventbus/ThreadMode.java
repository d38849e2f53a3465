/** Stand-in for AndroidEventBus' ThreadMode (org.simple.eventbus), which no registry serves: where a subscriber runs. */
package org.simple.eventbus;

public enum ThreadMode {
    /** on the main looper */
    MAIN
}
