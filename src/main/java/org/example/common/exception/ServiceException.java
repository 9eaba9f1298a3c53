/*
 * Unchecked exception that carries only a message string, never a cause.
 */
package org.example.common.exception;

public class ServiceException extends RuntimeException {
    public ServiceException(String msg){
        super(msg);
    }
}
