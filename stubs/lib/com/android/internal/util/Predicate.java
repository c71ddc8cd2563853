package com.android.internal.util;

/**
 * Stand-in for Android's own com.android.internal.util.Predicate, which ACRA 4.9.2 (IOUtils,
 * LogCatCollector) calls and which Android 9 and later no longer carry.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
