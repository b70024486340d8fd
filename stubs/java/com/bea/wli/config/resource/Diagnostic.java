// Stand-in for the service bus: a validation message about a resource.
package com.bea.wli.config.resource;

public class Diagnostic
{
    private final String _message;

    private Diagnostic(String message)
    {
        _message = message;
    }

    public static Diagnostic mkCannotCreate(int code, String resource, String message, Exception cause)
    {
        return new Diagnostic(message);
    }

    public static Diagnostic mkCannotCommit(int code, String resource, String message, Exception cause)
    {
        return new Diagnostic(message);
    }

    public String getMessage()
    {
        return _message;
    }
}
