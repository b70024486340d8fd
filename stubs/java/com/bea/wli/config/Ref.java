// Stand-in for the service bus: the path of a service, such as default/Bank.
package com.bea.wli.config;

public class Ref
{
    private final String _path;

    public Ref(String path)
    {
        _path = path;
    }

    public String getFullName()
    {
        return _path;
    }

    public String toString()
    {
        return _path;
    }
}
