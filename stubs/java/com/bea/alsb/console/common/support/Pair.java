// Stand-in for the service bus console: a key and its label, such as an option of a select.
package com.bea.alsb.console.common.support;

public interface Pair
{
    Object getKey();

    String getLabel();
}
