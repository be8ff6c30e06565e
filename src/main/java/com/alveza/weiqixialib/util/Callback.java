package com.alveza.weiqixialib.util;

/**
 * A function called with any number of arguments.
 */
public interface Callback {
    Object invoke(Object... args);
}
