/*
 * Renders an HTML page holding a Struts form that posts to the add-report-details action:
 * localized labels, four text inputs bound to the "AddReports" bean, and a select whose options
 * come from iterating the "PollingObjects" attribute. _jspService writes the page preamble and
 * hands off to the form helper. The form helper writes table markup between calls to per-tag
 * helpers. Each helper takes a handler from one of six shared pools, sets its page context, parent
 * and attributes, runs its lifecycle and gives it back. A helper returns true when its tag's
 * doEndTag yields SKIP_PAGE, and each caller then returns true at once, so no later markup is
 * written. The pools are built in _jspInit and released in _jspDestroy, so _jspInit must run
 * before any request is served.
 */
package org.apache.jsp.webclient.report.jsp;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

public final class AddReports_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Reported to the container through getDependants; nothing in this class assigns it.
     */
    private static List _jspx_dependants;
    /**
     * Each pool hands out handlers of a single tag class used with the same attribute set. The
     * fmt:message pool is shared by nine helpers, and the text-field pool by four.
     */
    private TagHandlerPool _jspx_tagPool_html_form_action;
    private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
    private TagHandlerPool _jspx_tagPool_html_text_property_name_nobody;
    private TagHandlerPool _jspx_tagPool_html_select_property_name;
    private TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items;
    private TagHandlerPool _jspx_tagPool_c_out_value_nobody;

    /**
     * Returns the static dependants list as it stands.
     */
    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds one handler pool per tag and attribute combination from the servlet configuration.
     * Every helper calls get on these fields, so a request served before this runs would hit null
     * pools.
     */
    public void _jspInit() {
        _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_text_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_select_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_forEach_varStatus_var_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all six pools. Each pool is created in _jspInit and released here exactly once.
     */
    public void _jspDestroy() {
        _jspx_tagPool_html_form_action.release();
        _jspx_tagPool_fmt_message_key_nobody.release();
        _jspx_tagPool_html_text_property_name_nobody.release();
        _jspx_tagPool_html_select_property_name.release();
        _jspx_tagPool_c_forEach_varStatus_var_items.release();
        _jspx_tagPool_c_out_value_nobody.release();
    }

    /**
     * Handles one request by writing the page head, delegating the form body to
     * _jspx_meth_html_form_0, and then closing the body element.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
            ServletException {
        JspFactory factory = null;
        JspWriter writer = null;
        PageContext context = null;
        try {
            factory = JspFactory.getDefaultFactory();
            // The content type is set before the page context creates its writer, so the UTF-8
            // charset applies to everything written.
            response.setContentType("text/html;charset=UTF-8");
            // The arguments request no error-page URL, session participation, an 8192-character
            // buffer and auto-flush.
            PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
            context = pageContext;
            JspWriter out = pageContext.getOut();
            writer = out;
            out.write("\n\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n\n<link href=\"/webclient/common/css/style.css\" rel=\"stylesheet\" type=\"text/css\">\n<script language=\"javascript\" SRC=\"/webclient/report/js/reports.js\" type=\"text/javascript\"></script>\n\n<body>\n\n");
            // A true result means a nested tag asked to skip the rest of the page, so the closing
            // markup is not written. The finally block still releases the context.
            if (_jspx_meth_html_form_0(context)) {
                return;
            }
            out.write('\n');
            out.write("\n</body>\n\n");
        } catch (Throwable e) {
            // SkipPageException only ends processing. Any other throwable has buffered output
            // cleared, so partial markup is not sent before the error handling that
            // handlePageException performs. When the context was never obtained, nothing more is
            // done.
            if (!(e instanceof SkipPageException)) {
                JspWriter errorWriter = writer;
                if (errorWriter != null && errorWriter.getBufferSize() != 0) {
                    errorWriter.clearBuffer();
                }
                if (context != null) {
                    context.handlePageException(e);
                }
            }
            return;
        } finally {
            // Pairs with getPageContext so the context is returned to the factory on every path,
            // including early returns and handled exceptions.
            if (factory != null) {
                factory.releasePageContext(context);
            }
        }
    }

    /**
     * Renders the form element and its entire table body. It returns true only when the form tag
     * or a nested tag signals SKIP_PAGE.
     */
    private boolean _jspx_meth_html_form_0(PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        // A pooled handler may have served an earlier request, so the page context, parent and
        // action are set on every use before doStartTag. The parent is null because this is the
        // outermost tag.
        FormTag formTag = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
        formTag.setPageContext(context);
        formTag.setParent(null);
        formTag.setAction("/AddReportDetails.do?reqType=set");
        // Any value but SKIP_BODY renders the body, and the loop repeats while doAfterBody returns
        // EVAL_BODY_AGAIN.
        if (formTag.doStartTag() != Tag.SKIP_BODY) {
            do {
                // The same body markup is rewritten on each pass of the loop. A true result from
                // any nested helper returns immediately, leaving the rest of the body and doEndTag
                // unrun.
                out.write("\n\n    <table bgcolor=\"\" width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr> \n         <!--<td height=\"30\" align=\"center\" colspan=\"2\" valign=\"middle\" class=\"txtGlobalBold\" style=\"COLOR: #00009e;\" nowrap>");
                // This label's output lands inside an HTML comment in the markup, so it is
                // produced but not displayed.
                if (_jspx_meth_fmt_message_0(formTag, context)) {
                    return true;
                }
                out.write("</td>-->\n        </tr>\n        \n        <tr> \n        <td height=\"10\" colspan=\"2\"></td>\n        </tr>\n        <tr> \n        <td colspan=\"2\">\n    <table border=\"0\" id=\"secdetails\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n        <tr>\n        <th colspan=\"2\" class=\"Boldtext\">");
                if (_jspx_meth_fmt_message_1(formTag, context)) {
                    return true;
                }
                out.write("</th>\n        </tr>\n    \n    <tr> \n    <td height=\"10\" colspan=\"2\"></td>\n    </tr>\n    <tr> \n    <td height=\"10\" colspan=\"2\"></td>\n    </tr>\n    <tr> \n    <td width=\"34%\" class=\"txtGlobal\" align=\"left\">");
                if (_jspx_meth_fmt_message_2(formTag, context)) {
                    return true;
                }
                out.write("</td>\n    <td width=\"66%\" align=\"left\">");
                // Emits the input bound to the "OID" property, followed by a button that opens a
                // separate window on the OID selection action.
                if (_jspx_meth_html_text_0(formTag, context)) {
                    return true;
                }
                out.write(" <input type=\"button\" value=\"Select\" onClick=\"javascript:window.open('/report/SelectOID.do', 'OID', 'scrollbars=yes,width=550,height=320,screenX=650,screenY=150,location=no,directories=no,status=no,menubar=no,toolbar=no,resizable=no')\"></td>\n    </tr>\n    <tr> \n    <td width=\"34%\" class=\"txtGlobal\" align=\"left\">");
                if (_jspx_meth_fmt_message_3(formTag, context)) {
                    return true;
                }
                out.write("</td>\n    <td width=\"66%\" align=\"left\">");
                if (_jspx_meth_html_text_1(formTag, context)) {
                    return true;
                }
                out.write(" </td>\n    </tr>\n    <tr> \n    <td height=\"10\" colspan=\"2\"></td>\n    </tr>\n    <tr> \n    <td width=\"34%\" class=\"txtGlobal\" align=\"left\"><span class=\"securityLabel\">");
                if (_jspx_meth_fmt_message_4(formTag, context)) {
                    return true;
                }
                out.write("</span></td>\n    <td width=\"66%\"  align=\"left\">");
                if (_jspx_meth_html_text_2(formTag, context)) {
                    return true;
                }
                out.write("</td>\n    </tr>\n    <tr> \n    <td height=\"10\" colspan=\"2\"></td>\n    </tr>\n    <tr> \n    <td width=\"34%\" class=\"txtGlobal\" align=\"left\">");
                if (_jspx_meth_fmt_message_5(formTag, context)) {
                    return true;
                }
                out.write("</td>\n    <td width=\"66%\" align=\"left\">");
                // The select helper fills this cell with one option for each entry of the
                // polling-object collection.
                if (_jspx_meth_html_select_0(formTag, context)) {
                    return true;
                }
                out.write("</td>\n    </tr>\n    <tr> \n    <td height=\"10\" colspan=\"2\"></td>\n    </tr>\n    <tr> \n    <td width=\"34%\" class=\"txtGlobal\" align=\"left\">");
                if (_jspx_meth_fmt_message_6(formTag, context)) {
                    return true;
                }
                out.write("</td>\n    <td height=\"66%\" align=\"left\">");
                if (_jspx_meth_html_text_3(formTag, context)) {
                    return true;
                }
                // The submit button's value attribute is built by writing the localized "add"
                // label between runs of padding spaces.
                out.write("</td>\n    </tr>\n    <tr> \n    <td height=\"10\" colspan=\"2\"></td>\n    </tr>\n    <tr> \n    <td height=\"10\" colspan=\"2\"></td>\n    </tr>\n    <tr> \n    <td width=\"34%\">&nbsp;</td>\n        \n    <td width=\"66%\" height=\"35\">&nbsp;&nbsp;&nbsp;&nbsp; <input type=\"submit\" value=\"   ");
                if (_jspx_meth_fmt_message_7(formTag, context)) {
                    return true;
                }
                out.write("   \" name=Submit2>\n                                \n            \n    <input type=\"button\" value=\" ");
                if (_jspx_meth_fmt_message_8(formTag, context)) {
                    return true;
                }
                out.write(" \" onClick='window.close()'> </td>\n    </tr>\n                                \n \n    </table>\n\n");
            } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // The handler goes back to its pool on both paths; only the return value tells the caller
        // to stop rendering.
        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_form_action.reuse(formTag);
            return true;
        }
        _jspx_tagPool_html_form_action.reuse(formTag);
        return false;
    }

    /**
     * Writes the localized text for its key. MessageTag resolves the key and produces the output
     * in doEndTag. The handler is returned to the shared pool on both outcomes.
     */
    private boolean _jspx_meth_fmt_message_0(JspTag parent, PageContext context) throws Throwable {
        MessageTag messageTag = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(context);
        messageTag.setParent((Tag) parent);
        messageTag.setKey("webclient.report.customizereports");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
        return false;
    }

    /**
     * Writes the heading text shown in the table's header cell.
     */
    private boolean _jspx_meth_fmt_message_1(JspTag parent, PageContext context) throws Throwable {
        MessageTag messageTag = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(context);
        messageTag.setParent((Tag) parent);
        messageTag.setKey("webclient.report.addreports");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
        return false;
    }

    /**
     * Writes the label placed beside the OID input.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag parent, PageContext context) throws Throwable {
        MessageTag messageTag = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(context);
        messageTag.setParent((Tag) parent);
        messageTag.setKey("webclient.report.snmpoid");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
        return false;
    }

    /**
     * Renders a text input for the "OID" property of the bean named "AddReports". Struts TextTag
     * writes the element, including any current property value, during doEndTag.
     */
    private boolean _jspx_meth_html_text_0(JspTag parent, PageContext context) throws Throwable {
        TextTag textTag = (TextTag) _jspx_tagPool_html_text_property_name_nobody.get(TextTag.class);
        textTag.setPageContext(context);
        textTag.setParent((Tag) parent);
        textTag.setProperty("OID");
        textTag.setName("AddReports");
        textTag.doStartTag();
        if (textTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_property_name_nobody.reuse(textTag);
            return true;
        }
        _jspx_tagPool_html_text_property_name_nobody.reuse(textTag);
        return false;
    }

    /**
     * Writes the label placed beside the type input.
     */
    private boolean _jspx_meth_fmt_message_3(JspTag parent, PageContext context) throws Throwable {
        MessageTag messageTag = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(context);
        messageTag.setParent((Tag) parent);
        messageTag.setKey("webclient.report.motype");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
        return false;
    }

    /**
     * Renders the input bound to the "Type" property of the same "AddReports" bean.
     */
    private boolean _jspx_meth_html_text_1(JspTag parent, PageContext context) throws Throwable {
        TextTag textTag = (TextTag) _jspx_tagPool_html_text_property_name_nobody.get(TextTag.class);
        textTag.setPageContext(context);
        textTag.setParent((Tag) parent);
        textTag.setProperty("Type");
        textTag.setName("AddReports");
        textTag.doStartTag();
        if (textTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_property_name_nobody.reuse(textTag);
            return true;
        }
        _jspx_tagPool_html_text_property_name_nobody.reuse(textTag);
        return false;
    }

    /**
     * Writes the label that is wrapped in the securityLabel span.
     */
    private boolean _jspx_meth_fmt_message_4(JspTag parent, PageContext context) throws Throwable {
        MessageTag messageTag = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(context);
        messageTag.setParent((Tag) parent);
        messageTag.setKey("webclient.report.reportname");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
        return false;
    }

    /**
     * Renders the input bound to the "ReportName" property.
     */
    private boolean _jspx_meth_html_text_2(JspTag parent, PageContext context) throws Throwable {
        TextTag textTag = (TextTag) _jspx_tagPool_html_text_property_name_nobody.get(TextTag.class);
        textTag.setPageContext(context);
        textTag.setParent((Tag) parent);
        textTag.setProperty("ReportName");
        textTag.setName("AddReports");
        textTag.doStartTag();
        if (textTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_property_name_nobody.reuse(textTag);
            return true;
        }
        _jspx_tagPool_html_text_property_name_nobody.reuse(textTag);
        return false;
    }

    /**
     * Writes the label placed beside the polling-object select.
     */
    private boolean _jspx_meth_fmt_message_5(JspTag parent, PageContext context) throws Throwable {
        MessageTag messageTag = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(context);
        messageTag.setParent((Tag) parent);
        messageTag.setKey("webclient.report.pollingobject");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
        return false;
    }

    /**
     * Renders the select bound to "PollingObject" and fills its body through the forEach helper.
     * The start-tag result is kept because it decides both the buffering and the popBody later.
     */
    private boolean _jspx_meth_html_select_0(JspTag parent, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        SelectTag selectTag = (SelectTag) _jspx_tagPool_html_select_property_name.get(SelectTag.class);
        selectTag.setPageContext(context);
        selectTag.setParent((Tag) parent);
        selectTag.setProperty("PollingObject");
        selectTag.setName("AddReports");
        int doStartTag = selectTag.doStartTag();
        // SKIP_BODY leaves the select empty and goes straight to doEndTag.
        if (doStartTag != Tag.SKIP_BODY) {
            // EVAL_BODY_INCLUDE writes the options straight to the page writer. Any other value
            // asks for buffering: a BodyContent is pushed so the select tag receives the option
            // markup itself.
            if (doStartTag != Tag.EVAL_BODY_INCLUDE) {
                // pushBody swaps the local writer for the new BodyContent, so the option markup
                // and the nested tags all write into the buffer.
                out = context.pushBody();
                selectTag.setBodyContent((BodyContent) out);
                selectTag.doInitBody();
            }
            // The body is run again for as long as doAfterBody returns EVAL_BODY_AGAIN, and each
            // pass writes a fresh set of options.
            do {
                out.write("\n    ");
                if (_jspx_meth_c_forEach_0(selectTag, context)) {
                    return true;
                }
                out.write("\n    ");
            } while (selectTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            // Restores the enclosing writer, matching the pushBody above. Without it, later page
            // output would go into the select's buffer.
            if (doStartTag != Tag.EVAL_BODY_INCLUDE) {
                context.popBody();
            }
        }
        if (selectTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_select_property_name.reuse(selectTag);
            return true;
        }
        _jspx_tagPool_html_select_property_name.reuse(selectTag);
        return false;
    }

    /**
     * Iterates the "PollingObjects" collection and writes one option element per item. The item is
     * exposed as "poNames" and the loop status as "status". It returns true only when the loop's
     * end tag signals SKIP_PAGE.
     */
    private boolean _jspx_meth_c_forEach_0(JspTag parent, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        ForEachTag forEachTag = (ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
        forEachTag.setPageContext(context);
        forEachTag.setParent((Tag) parent);
        forEachTag.setVar("poNames");
        // This is the EL-evaluating ForEachTag, so the string is evaluated as an expression that
        // looks up the scoped attribute.
        forEachTag.setItems("${PollingObjects}");
        forEachTag.setVarStatus("status");
        // A one-element array lets child helpers update a shared count of bodies they push. Both
        // c:out helpers here push none, so the count stays at zero.
        int[] pushedBodies = {0};
        try {
            try {
                if (forEachTag.doStartTag() != Tag.SKIP_BODY) {
                    do {
                        out.write("\n    <option value=\"");
                        // The same value fills both the option's value attribute and its visible
                        // text. For an item "cpu", the output is an option with value "cpu" whose
                        // text reads cpu.
                        if (_jspx_meth_c_out_0(forEachTag, context, pushedBodies)) {
                            return true;
                        }
                        out.write('"');
                        out.write('>');
                        if (_jspx_meth_c_out_1(forEachTag, context, pushedBodies)) {
                            return true;
                        }
                        out.write("</option>\n    ");
                    } while (forEachTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                }
                // The normal path returns false so rendering continues. Only SKIP_PAGE from
                // doEndTag returns true.
                if (forEachTag.doEndTag() != Tag.SKIP_PAGE) {
                    return false;
                }
                return true;
            } catch (Throwable e) {
                while (pushedBodies[0]-- > 0) {
                    context.popBody();
                }
                forEachTag.doCatch(e);
                return false;
            }
        } finally {
            // doFinally runs and the handler goes back to its pool on every exit path, including
            // the early returns inside the loop.
            forEachTag.doFinally();
            _jspx_tagPool_c_forEach_varStatus_var_items.reuse(forEachTag);
        }
    }

    /**
     * Writes the current "poNames" item as the option value. JSTL c:out escapes XML-special
     * characters by default, so markup in an item will not break the attribute. It receives the
     * loop's pushed-body counter but pushes nothing.
     */
    private boolean _jspx_meth_c_out_0(JspTag parent, PageContext context, int[] pushedBodies) throws Throwable {
        OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        outTag.setPageContext(context);
        outTag.setParent((Tag) parent);
        outTag.setValue("${poNames}");
        outTag.doStartTag();
        if (outTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(outTag);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(outTag);
        return false;
    }

    /**
     * Writes the same "poNames" item again, this time as the option's visible text, with the same
     * default escaping.
     */
    private boolean _jspx_meth_c_out_1(JspTag parent, PageContext context, int[] pushedBodies) throws Throwable {
        OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        outTag.setPageContext(context);
        outTag.setParent((Tag) parent);
        outTag.setValue("${poNames}");
        outTag.doStartTag();
        if (outTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(outTag);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(outTag);
        return false;
    }

    /**
     * Writes the label placed beside the units input.
     */
    private boolean _jspx_meth_fmt_message_6(JspTag parent, PageContext context) throws Throwable {
        MessageTag messageTag = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(context);
        messageTag.setParent((Tag) parent);
        messageTag.setKey("webclient.report.units");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
        return false;
    }

    /**
     * Renders the input bound to the "Units" property of the "AddReports" bean, the last field
     * before the buttons.
     */
    private boolean _jspx_meth_html_text_3(JspTag parent, PageContext context) throws Throwable {
        TextTag textTag = (TextTag) _jspx_tagPool_html_text_property_name_nobody.get(TextTag.class);
        textTag.setPageContext(context);
        textTag.setParent((Tag) parent);
        textTag.setProperty("Units");
        textTag.setName("AddReports");
        textTag.doStartTag();
        if (textTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_property_name_nobody.reuse(textTag);
            return true;
        }
        _jspx_tagPool_html_text_property_name_nobody.reuse(textTag);
        return false;
    }

    /**
     * Writes the localized text used inside the submit button's value attribute.
     */
    private boolean _jspx_meth_fmt_message_7(JspTag parent, PageContext context) throws Throwable {
        MessageTag messageTag = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(context);
        messageTag.setParent((Tag) parent);
        messageTag.setKey("webclient.report.add");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
        return false;
    }

    /**
     * Writes the localized text for the button whose click closes the window.
     */
    private boolean _jspx_meth_fmt_message_8(JspTag parent, PageContext context) throws Throwable {
        MessageTag messageTag = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(context);
        messageTag.setParent((Tag) parent);
        messageTag.setKey("webclient.report.cancel");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
        return false;
    }
}
