package stages.common;

import com.bea.alsb.console.common.support.Pair;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.util.XmlRefHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Helpers shared by the pipeline actions' console code.
 */
public class ActionUtils
{
    /**
     * Each properties file is loaded once and kept here under its resource path; getHtmlProperty
     * is synchronized because it is the only method that reads or fills this map.
     */
    private static final Map htmlFiles = new HashMap();

    /**
     * @return the value, or "" for null
     */
    public static String getStrValue(String value)
    {
        // Lets callers append or escape a value without checking it for null first.
        return value == null ? "" : value;
    }

    /**
     * @return the value with the characters that HTML reserves escaped
     */
    public static String escape(String value)
    {
        // "&" must be replaced first: otherwise the "&" of each "&lt;" added later would become
        // "&amp;lt;". For example, "a<b" gives "a&lt;b". Single quotes stay as they are, so the
        // result is meant for attributes quoted with double quotes.
        return getStrValue(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Generates the options of a select, the one whose key is selected marked so
     */
    public static String getSelectOptionsHtml(Pair[] pairs, String selected, HttpServletRequest request)
    {
        StringBuffer html = new StringBuffer();
        for (int i = 0; i < pairs.length; i++)
        {
            // Keys are compared as text. A null key becomes "null", and a null selected value
            // marks no option. If several options share the selected key, each of them is marked
            // selected.
            String key = String.valueOf(pairs[i].getKey());
            html.append("<option value=\"").append(escape(key)).append('"');
            if (key.equals(selected))
            {
                html.append(" selected");
            }
            html.append('>').append(escape(pairs[i].getLabel())).append("</option>");
        }
        return html.toString();
    }

    /**
     * @return the HTML template stored under the key in the properties file (a class path resource)
     */
    public static synchronized String getHtmlProperty(String file, String key)
    {
        // A key that the file does not hold gives null.
        Properties html = (Properties) htmlFiles.get(file);
        if (html == null)
        {
            html = new Properties();
            // Without a leading "/", the path is resolved against the package of ActionUtils.
            try (InputStream in = ActionUtils.class.getResourceAsStream(file))
            {
                html.load(in);
            }
            catch (IOException e)
            {
                // A failed read is not cached, so the next call tries to read the file again.
                throw new IllegalStateException("Cannot read " + file + ": " + e);
            }
            htmlFiles.put(file, html);
        }
        return html.getProperty(key);
    }

    /**
     * @return the summaries of the sequence's actions, "" for no sequence
     */
    public static String generateViewActions(SummaryBuilder builder, HttpServletRequest request, ActionSeqType seq, String seqId, int subSeqId)
    {
        if (seq == null)
        {
            return "";
        }
        // The summary id joins the two ids with an underscore, so seqId "a1" and subSeqId 2 give
        // "a1_2".
        return builder.getSummary(request, seq, seqId + "_" + subSeqId);
    }

    /**
     * @return the Ref of the proxy or business service, null when none is set
     */
    public static Ref getProxyOrBusinessRef(ServiceRef serviceRef)
    {
        return XmlRefHelper.toRef(serviceRef);
    }
}
