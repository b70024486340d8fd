// Stand-in for the service bus console: a key and its label, such as an option of a select.
package com.bea.alsb.console.common.support;

public class ObjectPair implements Pair
{
    private final Object _key;
    private final String _label;

    public ObjectPair(Object key, String label)
    {
        _key = key;
        _label = label;
    }

    public Object getKey()
    {
        return _key;
    }

    public String getLabel()
    {
        return _label;
    }
}
