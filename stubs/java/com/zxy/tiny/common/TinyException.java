// Stand-in for Tiny's TinyException, with the one kind the code throws.
package com.zxy.tiny.common;

public final class TinyException {
    public static final class IllegalArgumentException extends RuntimeException {
        public IllegalArgumentException(String message) {
            super(message);
        }
    }
}
