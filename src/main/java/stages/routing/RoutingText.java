/*
 * Looks up localized routing texts: each constant's name is the key in the resource bundle named
 * after this enum's class, read for the default locale, a request's locale or a given one, and
 * optionally formatted with MessageFormat.
 */
package stages.routing;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * The routing actions' messages and labels, localized from the
 * <code>stages.routing.RoutingText</code> bundle.
 */
public enum RoutingText
{
    ROUTE_FORMATTED_TYPE,
    ROUTINGTABLE_FORMATTED_TYPE,
    DYNAMICROUTE_FORMATTED_TYPE,
    OPERATOR,
    OP_EQUALS,
    OP_NOT_EQUAL_TO,
    OP_LESS_THAN,
    OP_LESS_THAN_EQUAL_TO,
    OP_GREATER_THAN,
    OP_GREATER_THAN_EQUAL_TO,
    OPERATION,
    SELECT_OPERATIONS_TITLE,
    VAL_ACTION_TAG,
    VAL_PARSE_CONFIG_EXCEPTION,
    VAL_NO_SERVICE,
    VAL_INVALID_SERVICE_QUERY,
    VAL_NO_XQUERY,
    VAL_XQUERY_VALIDATION_FAILED,
    VAL_NO_CASES,
    VAL_NO_CASE_OPERATOR,
    VAL_NO_CASE_VALUE,
    VAL_VALUE_VALIDATION_FAILED,
    VAL_NO_CASE_SERVICE,
    VAL_NO_DEFAULT_SERVICE;

    public String get()
    {
        return get(Locale.getDefault());
    }

    public String get(HttpServletRequest request)
    {
        return get(request.getLocale());
    }

    public String get(Locale locale)
    {
        // A missing bundle or key throws MissingResourceException.
        return ResourceBundle.getBundle(RoutingText.class.getName(), locale).getString(name());
    }

    public String get(Locale locale, Object[] args)
    {
        // The looked-up text is used as a MessageFormat pattern, so {0} is replaced by args[0],
        // formatted for the same locale.
        return new MessageFormat(get(locale), locale).format(args);
    }
}
