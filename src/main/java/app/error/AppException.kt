/*
 * Exception type that carries only a message string and no cause.
 */
package app.error

class AppException(message: String) : Exception(message)
