/*
 * Package-private unchecked exception that carries only a detail message.
 */
package com.dalbelor.amprofile.crash;

/**
 * <p> UnKnown exception</p>
 */
final class QuitCockroachException extends RuntimeException {

    public QuitCockroachException(final String detailMessage) {
        super(detailMessage);
    }
}
