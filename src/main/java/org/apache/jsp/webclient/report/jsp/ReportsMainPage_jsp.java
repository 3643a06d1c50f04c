/*
 * Renders the reports summary page as HTML. The page holds a script include, then three framed
 * tables of links to ReportViewAction.do for moType Device, Router and Switch, then a Preferences
 * box with a Length dropdown and a Period dropdown. _jspService writes the fixed markup in order
 * and calls a private helper at each JSTL tag point. Each helper borrows a handler from one of
 * four pools, runs it, returns it, and reports true when a tag ends with SKIP_PAGE; _jspService
 * then returns without writing the rest. The attributes ReportsLength and ReportsPeriod, looked up
 * through EL, decide which options carry selected="true". ReportsLength is defaulted to "10"
 * before anything reads it.
 */
package org.apache.jsp.webclient.report.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * HttpJspBase routes each request to _jspService and calls _jspInit and _jspDestroy around the
 * servlet's life. JspSourceDependent is the interface behind getDependants.
 */
public final class ReportsMainPage_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static list of dependencies returned by getDependants. Nothing in this class assigns it, so it
   * keeps Java's default of null.
   */
  private static java.util.List _jspx_dependants;

  /**
   * Pool of c:choose handlers; only _jspx_meth_c_choose_0 borrows from it, once per request.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_choose;
  /**
   * Pool of c:when handlers with a test attribute. Only the when that guards the ReportsLength
   * default draws from it, while its parent choose handler is still held from the other pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_when_test;
  /**
   * Pool shared by the three body-less c:set tags: the ReportsLength default and the two
   * assignments to selectedVal. Each handler is returned before the next set borrows one, so a
   * single instance can serve all three in turn.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
  /**
   * Pool shared by all seven c:if option checks, _jspx_meth_c_if_0 through _jspx_meth_c_if_6. They
   * run one after another, each returning its handler before the next borrows.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;

  /**
   * Hands back the static list itself, not a copy, so the caller sees the same object every time.
   */
  public java.lang.Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once at servlet start, before any request reaches _jspService. Every helper calls get on
   * one of these pools, so a request arriving before this ran would fail with a
   * NullPointerException.
   */
  public void _jspInit() {
    // Every pool is built from this servlet's configuration, so pool settings come from the
    // servlet's init parameters rather than from code here.
    _jspx_tagPool_c_choose = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs once when the servlet is taken out of service. Releasing each pool lets it call release
   * on every handler it still holds; no request should use the pools after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_c_set_var_value_nobody.release();
    _jspx_tagPool_c_if_test.release();
  }

  /**
   * Writes the whole page for one request. Control runs straight through the fixed markup and
   * stops at ten tag points: one choose, two c:set tags and seven c:if tags. A true result from
   * any helper means a tag asked to skip the rest of the page, so the method returns at once. The
   * finally block still returns the page context on that path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // The locals start null so that the catch and finally blocks can tell how far setup got. For
    // example, if getPageContext throws, _jspx_page_context stays null and the catch block skips
    // handlePageException.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Holds the page's top-level writer so the catch block can go back to it even if the writer in
    // out changes during the request.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    // Everything from factory lookup to the last write sits in one try, so a failure at any stage
    // reaches the same error handling and cleanup.
    try {
      // The factory belongs to the container. If this call leaves it null, the finally block skips
      // releasePageContext.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context is created and before any output, so it is
      // fixed on the response ahead of the first byte.
      response.setContentType("text/html");
      // The arguments give no error page URL, require a session, use an 8192-byte buffer and turn
      // auto-flush on. With auto-flush, once more than 8192 bytes have been written the earlier
      // output has already been sent to the client, and the catch block can no longer hold it
      // back.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      // All writes below go through this buffered page writer rather than straight to the response
      // stream.
      out = pageContext.getOut();
      _jspx_out = out;

      // Written before any tag runs, so the script tag reaches the output even if the choose below
      // ends the page early.
      out.write("\n\n\n\n\n<script language=\"javascript\" SRC=\"/webclient/report/js/reports.js\" type=\"text/javascript\"></script>\n\n");
      // Gives ReportsLength its default of "10" when it is empty. It must run before
      // _jspx_meth_c_set_0 and the Length option checks, because they read ReportsLength. For
      // example, with ReportsLength set nowhere, the when test is true, ReportsLength becomes
      // "10", and later only the option with value 10 is marked selected.
      if (_jspx_meth_c_choose_0(_jspx_page_context))
        return;
      // Opens the 75%-wide outer table that holds the three report tables, then the device table,
      // whose first row holds the title banner.
      out.write("\n\n<table width=\"75%\" border=\"0\" cellpadding=\"15\" cellspacing=\"0\" align=\"left\" >\n<tr>\n<td>\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\" class=\"dashboard\">\n\n");
      // The banner is a nested three-column table. Each corner and edge cell holds a 7x7 spacer
      // image styled by a dash* class to draw a frame around the title text.
      out.write("\n\n        <tr> \n        <td colspan=\"4\">\n        <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\" class=\"dashboard\">\n        <tr>\n\t\t<td class=dashTopLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashTop width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashTopRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\n        <tr> \n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashboard width=100% align=center><font class=\"txtGlobalBold\">Reports Summary Page</font></td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n\n        <tr>\n\t\t<td class=dashBottomLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashBottom width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashBottomRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n");
      // Device links start here. The report tables use four columns (left edge, link, description,
      // right edge), which is why the banner row spans colspan 4. Each link sends selectedTab,
      // moType and type as query parameters to ReportViewAction.do.
      out.write("\t    </tr>\n\n        </table>\n        </td>\n\t    </tr>\n\n\n        <tr>\n        <td class=dashTopLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashTop width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashTop width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashTopRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n\n\t<tr>\n            <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t\t<td class=\"txtGlobal\" nowrap height=\"22\"><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Device&amp;type=CPU Utilization\" >Devices by CPU Utilization </a></td>\n\t\t\t<td class=\"txtGlobal\" nowrap> Identify busy devices with high CPU Utilization </td>\n            <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t \n\n\t<tr>\n            <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n");
      // Device rows continue with Memory Utilization, Rx Traffic and the start of Tx Traffic.
      // Every row repeats the same four-cell layout, so a new report means copying one whole tr
      // block.
      out.write("\t\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Device&amp;type=Memory Utilization\" >Devices by Memory Utilization </a></td>\n\t\t\t<td class=\"txtGlobal\" nowrap> Identify overloaded devices with high Memory Utilization </td>\n            <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t \n\n\t<tr>\n            <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Device&amp;type=Rx Traffic\" >Devices by Rx Traffic </a></td>\n\t\t\t<td class=\"txtGlobal\" > Identify devices with heavy incoming traffic </td>\n            <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t \n\n\t<tr>\n            <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Device&amp;type=Tx Traffic\" >Devices by Tx Traffic </a></td>\n");
      // Finishes the Tx Traffic row and adds Rx Utilization and Tx Utilization, giving six device
      // report links.
      out.write("\t\t\t<td class=\"txtGlobal\" > Identify devices with heavy outgoing traffic </td>\n            <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t \n\n\t<tr>\n            <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Device&amp;type=Rx Utilization\" >Devices by Rx Utilization </a></td>\n\t\t\t<td class=\"txtGlobal\" > Identify devices with heavy incoming traffic utilization </td>\n            <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t \n\n\t<tr>\n            <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Device&amp;type=Tx Utilization\" >Devices by Tx Utilization </a></td>\n\t\t\t<td class=\"txtGlobal\" > Identify devices with heavy outgoing traffic utilization </td>\n");
      // Closes the device table with a bottom frame row of four cells to match its columns, then
      // opens the router table after a line break.
      out.write("            <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t</tr> \n\n    <tr>\n\t<td class=dashBottomLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t<td class=dashBottom width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n    <td class=dashBottom width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t<td class=dashBottomRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t\n</table>\n\n<br>\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\" class=\"dashboard\">\n\n");
      // Router links use moType=Router and start with CPU Utilization. This table carries eight
      // reports: the six device types plus Rx Errors and Tx Errors.
      out.write("\n\n\n        <tr>\n        <td class=dashTopLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashTop width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashTop width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashTopRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n        \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Router&amp;type=CPU Utilization\" >Routers by CPU Utilization </a></td>\n\t\t<td class=\"txtGlobal\" nowrap> Identify busy routers with high CPU Utilization </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n");
      // Router rows for Memory Utilization, Rx Traffic and the start of Tx Traffic follow the same
      // four-cell pattern as the device table.
      out.write("\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Router&amp;type=Memory Utilization\" >Routers by Memory Utilization </a></td>\n\t\t<td class=\"txtGlobal\" nowrap> Identify overloaded routers with high Memory Utilization </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Router&amp;type=Rx Traffic\" >Routers by Rx Traffic </a></td>\n\t\t<td class=\"txtGlobal\" nowrap> Identify routers with heavy incoming traffic </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Router&amp;type=Tx Traffic\" >Routers by Tx Traffic </a> </td>\n");
      // Finishes Tx Traffic and adds the Rx Errors row, one of the two error reports that only the
      // router and port tables offer.
      out.write("\t\t<td class=\"txtGlobal\" > Identify routers with heavy outgoing traffic </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n        <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Router&amp;type=Rx Errors\" >Routers by Rx Errors </a></td>\n\t\t<td class=\"txtGlobal\" nowrap> Identify routers with most Receive errors </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Router&amp;type=Tx Errors\" >Routers by Tx Errors </a> </td>\n");
      // Adds the Tx Errors, Rx Utilization and Tx Utilization router rows.
      out.write("\t\t<td class=\"txtGlobal\" nowrap> Identify routers with most Transmit errors </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\n \t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Router&amp;type=Rx Utilization\" >Routers by Rx Utilization </a> </td>\n\t\t<td class=\"txtGlobal\" > Identify routers with high % Receive utilization</td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Router&amp;type=Tx Utilization\" >Routers by Tx Utilization </a></td>\n\t\t<td class=\"txtGlobal\" > Identify routers with high % Transmit utilization </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n");
      // Closes the router table with its four-cell bottom frame, then opens the third report
      // table.
      out.write("\t    </tr>\n\t \n\t    <tr>\n \t    <td class=dashBottomLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    <td class=dashBottom width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashBottom width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    <td class=dashBottomRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\n</table>\n<br>\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\" class=\"dashboard\">\n\n");
      // The port table's links send moType=Switch although their labels say Ports. It has six
      // reports and, unlike the other two tables, no CPU or Memory rows.
      out.write("\n\n\n        <tr>\n        <td class=dashTopLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashTop width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashTop width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashTopRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n        \n\n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Switch&amp;type=Rx Traffic\" >Ports by Rx Traffic </a></td>\n\t\t<td class=\"txtGlobal\" nowrap> Identify ports with heavy incoming traffic </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n");
      // Port rows for Tx Traffic, Rx Errors and the start of Tx Errors.
      out.write("\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Switch&amp;type=Tx Traffic\" >Ports by Tx Traffic </a></td>\n\t\t<td class=\"txtGlobal\" nowrap> Identify ports with heavy outgoing traffic </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Switch&amp;type=Rx Errors\" >Ports by Rx Errors </a></td>\n\t\t<td class=\"txtGlobal\" nowrap> Identify ports with most Receive errors </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Switch&amp;type=Tx Errors\" >Ports by Tx Errors </a> </td>\n");
      // Finishes Tx Errors and adds the Rx Utilization and Tx Utilization port rows.
      out.write("\t\t<td class=\"txtGlobal\" nowrap> Identify ports with most Transmit errors </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Switch&amp;type=Rx Utilization\" >Ports by Rx Utilization </a></td>\n\t\t<td class=\"txtGlobal\" nowrap> Identify ports with high percentage of Receive utilization </td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n\t \n\n\t    <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><a href=\"/report/ReportViewAction.do?selectedTab=report&amp;moType=Switch&amp;type=Tx Utilization\" >Ports by Tx Utilization </a></td>\n\t\t<td class=\"txtGlobal\" nowrap> Identify ports with high % Transmit utilization </td>\n");
      // Closes the port table, then the outer cell and outer table, and opens the 180-pixel
      // Preferences box. The box is three columns wide because it has no description column.
      out.write("        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\t\n        <tr>\n \t    <td class=dashBottomLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    <td class=dashBottom width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashBottom width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    <td class=dashBottomRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\n</table>\n\n</td>\n</tr>\n</table>\n<br>\n\n\n        <table width=\"180\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\" class=\"dashboard\">\n        <tr>\n\t\t<td class=dashTopLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashTop width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashTopRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\n        <tr> \n");
      // Writes the Preferences heading, a horizontal rule and an empty row, then opens the cell
      // and span that will hold the Length dropdown.
      out.write("        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashboard width=100% align=center><font class=\"txtGlobalBold\">Preferences</font></td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n\n        <tr>\n\t\t<td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td> <hr style=\"width: 100%; height: 1px; noshade=\\\"noshade\\\"\"> </td>\n\t\t<td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n\n        <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td></td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>       \n\n        <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=\"txtGlobal\" nowrap height=\"22\" ><span class=\"txtTableHeader\" nowrap>");
      // Copies ReportsLength into selectedVal. Because this follows the default set at the top,
      // selectedVal is "10" whenever no ReportsLength was present.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      // Both dropdowns call Preferences with the length first and the period second. Each handler
      // reads the other select by its id, so renaming Length or Period breaks the other
      // dropdown's handler.
      out.write("<select name=\"Length\" id=\"Length\" onchange=\"javascript:Preferences(this.options[this.options.selectedIndex].value,Period.options[Period.options.selectedIndex].value)\">\n\n        <option value=\"10\" \n        ");
      // Each selected attribute is written while its option tag is still open, between the value
      // and the closing bracket. These calls must stay exactly there, or selected="true" would
      // land in the option text instead of on the tag.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      // Closes the 10 option and opens the 25 option, leaving it open for the next check.
      out.write("\n        >10\n        </option>\n\n        <option value=\"25\"\n        ");
      // Marks 25 only when ReportsLength equals '25'. A value that matches none of the three
      // checks, for example "100", marks no option, and the browser then shows the first one, 10.
      if (_jspx_meth_c_if_1(_jspx_page_context))
        return;
      // Closes the 25 option and opens the 50 option for the last length check.
      out.write("\n        >25   \n        </option>\n\n        <option value=\"50\"\n        ");
      // Marks 50 when ReportsLength equals '50'. The three tests compare against different
      // literals, so at most one length option carries selected.
      if (_jspx_meth_c_if_2(_jspx_page_context))
        return;
      // Ends the Length list with a separator option whose value is "10" and which has no check.
      // Choosing it therefore sends the same length as the first option, and it is never shown as
      // the current choice. A spacer row and the opening of the Period cell follow.
      out.write("\n        >50   </option>\n\n        <option value=\"10\">------------- </option>\n       </select>\n       Top Reports</td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n\n        <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td><br></td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n\n        <tr> \n            <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\n            <td> \n            <span class=\"txtTableHeader\" nowrap>\n\n            ");
      // Overwrites selectedVal with ReportsPeriod, replacing the length value stored by
      // _jspx_meth_c_set_0.
      if (_jspx_meth_c_set_1(_jspx_page_context))
        return;
      // Opens the Period select and its first option, Today, still open for the check below.
      out.write("\n            <select name=\"Period\" id=\"Period\" onchange=\"javascript:Preferences(Length.options[Length.options.selectedIndex].value,this.options[this.options.selectedIndex].value)\">\n             <option value=\"Today\" \n\n             ");
      // Period options are matched by their exact labels. Unlike ReportsLength, ReportsPeriod gets
      // no default, so when it is empty no option is marked and the browser shows Today, the
      // first.
      if (_jspx_meth_c_if_3(_jspx_page_context))
        return;
      // Closes Today and opens Yesterday, leaving the tag open for its check.
      out.write("\n             >Today   </option>\n\n             <option value=\"Yesterday\" \n             ");
      // Marks Yesterday when ReportsPeriod equals 'Yesterday'.
      if (_jspx_meth_c_if_4(_jspx_page_context))
        return;
      // Closes Yesterday and opens Last 7 days; the option value and the test literal must match
      // character for character, spaces included.
      out.write("\n             >Yesterday   </option>\n\n             <option value=\"Last 7 days\" \n             ");
      // Marks Last 7 days when ReportsPeriod equals 'Last 7 days'.
      if (_jspx_meth_c_if_5(_jspx_page_context))
        return;
      // Closes Last 7 days and opens Last 30 days for the final check.
      out.write("\n             >Last 7 days   </option>\n\n             <option value=\"Last 30 days\"\n             ");
      // Marks Last 30 days; this is the last tag point, so a SKIP_PAGE here drops only the closing
      // markup.
      if (_jspx_meth_c_if_6(_jspx_page_context))
        return;
      // Closes the Period select, the Preferences box and its frame. This is the last output of a
      // normal request.
      out.write("\n             >Last 30 days  </option>\n\n             </select> Reports\n             </td>\n\n             <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n\n        <tr>\n        <td class=dashLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td><br></td>\n        <td class=dashRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        </tr>\n\n        <tr>\n \t    <td class=dashBottomLeft><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n        <td class=dashBottom width=100%><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    <td class=dashBottomRight><img src=\"/webclient/common/images/1spacer.gif\" width=7 height=7></td>\n\t    </tr>\n  \n        </table>\n\n");
    } catch (Throwable t) {
      // SkipPageException means a tag stopped the page on purpose, so the output is left as it is
      // and no error handling runs.
      if (!(t instanceof SkipPageException)){
        // Goes back to the top-level writer captured at setup before touching the buffer.
        out = _jspx_out;
        // Drops buffered output that has not been sent, so a half-written page is not sent ahead
        // of the error handling. Anything auto-flushed earlier has already reached the client, and
        // a writer with no buffer is left alone.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // No error page was given to getPageContext, so handlePageException passes the failure on
        // to the container rather than forwarding. It is skipped when setup failed before the page
        // context existed.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns when a tag skips the page, so the page
      // context is always handed back to the factory that made it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the top-level c:choose that wraps the ReportsLength default. It borrows a ChooseTag, runs
   * the single when branch between two newline writes, and returns true when the nested when or
   * the choose itself ends the page; in every other case it returns false.
   */
  private boolean _jspx_meth_c_choose_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:choose
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_tagPool_c_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    // Binds the handler to this request's page context before any tag method is called; a pooled
    // handler carries no request state until this is set.
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    // A null parent marks the choose as not nested in any other tag.
    _jspx_th_c_choose_0.setParent(null);
    // doStartTag decides whether the body runs at all; SKIP_BODY jumps straight to doEndTag.
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; otherwise it runs once.
      do {
        out.write('\n');
        // A true result from the when means the page is being skipped, so true is passed straight
        // up to _jspService.
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Even when doEndTag asks to skip the page, the handler goes back to its pool before true is
    // reported.
    if (_jspx_th_c_choose_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      return true;
    }
    // After reuse the handler belongs to the pool again and must not be touched by this method.
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Runs the c:when with test ${empty ReportsLength}. empty is true for a missing attribute and
   * for an empty string, so with no ReportsLength or "" the body sets the default. With "25" the
   * body is skipped and the value stays.
   */
  private boolean _jspx_meth_c_when_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:when
    org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_when_0 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_tagPool_c_when_test.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
    // The when shares the request's page context so its test and its nested set see the same
    // attributes.
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    // The choose is set as parent so the when can find its enclosing choose, which tracks whether
    // a branch has already run.
    _jspx_th_c_when_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_0);
    // The test is an EL expression held as a string and evaluated by the handler when the tag
    // starts, not Java code.
    _jspx_th_c_when_0.setTest("${empty ReportsLength}");
    // A true test makes doStartTag let the body run; a false one returns SKIP_BODY and the default
    // is not applied.
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        // A true result from the nested set means the page is being skipped, so it is passed up to
        // _jspx_meth_c_choose_0 at once.
        if (_jspx_meth_c_set_varDefault(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Returns the when handler to its pool on both outcomes of doEndTag, reporting true only for
    // SKIP_PAGE.
    if (_jspx_th_c_when_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Sets ReportsLength to the literal "10" with no scope given, which in JSTL means page scope.
   * The default therefore lasts only for this page and is not written to the request or session.
   */
  private boolean _jspx_meth_c_set_varDefault(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_varDefault = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_varDefault.setPageContext(_jspx_page_context);
    // The when is the parent here because this set sits inside the when's body.
    _jspx_th_c_set_varDefault.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_0);
    _jspx_th_c_set_varDefault.setVar("ReportsLength");
    // The value is the plain string "10", the same text the first Length check compares against,
    // so the default always marks that option.
    _jspx_th_c_set_varDefault.setValue("10");
    // The set tag has no body, so the result of doStartTag is kept but never checked.
    int _jspx_eval_c_set_varDefault = _jspx_th_c_set_varDefault.doStartTag();
    // Only doEndTag's return matters for this body-less tag; SKIP_PAGE is reported as true after
    // the handler is pooled.
    if (_jspx_th_c_set_varDefault.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_varDefault);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_varDefault);
    return false;
  }

  /**
   * Top-level c:set that stores ReportsLength under selectedVal in page scope.
   */
  private boolean _jspx_meth_c_set_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("selectedVal");
    // Evaluated as EL at run time; because the choose ran first, the value is never empty here
    // unless the choose was skipped.
    _jspx_th_c_set_0.setValue("${ReportsLength}");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
      return true;
    }
    // Returns the set handler so _jspx_meth_c_set_1 can borrow it later in the same request.
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Writes selected="true" into the open 10 option when ReportsLength equals '10'; otherwise it
   * writes nothing.
   */
  private boolean _jspx_meth_c_if_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent(null);
    // When ReportsLength is a String, EL compares it as text with '10', so "10" matches but "010"
    // does not.
    _jspx_th_c_if_0.setTest("${ReportsLength == '10'}");
    // A false test makes doStartTag return SKIP_BODY and nothing is written.
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The body is the attribute text itself, leading whitespace included, so the browser reads
        // selected="true" as part of the option tag.
        out.write("\n            selected=\"true\"\n        ");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // As with the other tags, SKIP_PAGE from doEndTag is passed up as true after the handler is
    // pooled.
    if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * Same pattern as _jspx_meth_c_if_0, but it marks the 25 option.
   */
  private boolean _jspx_meth_c_if_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent(null);
    // Compares against '25'; with the default "10" this test is false and the body is skipped.
    _jspx_th_c_if_1.setTest("${ReportsLength == '25'}");
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            selected=\"true\"\n        ");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Same pattern, marking the 50 option when ReportsLength equals '50'.
   */
  private boolean _jspx_meth_c_if_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent(null);
    _jspx_th_c_if_2.setTest("${ReportsLength == '50'}");
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            selected=\"true\"\n        ");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }

  /**
   * Top-level c:set that replaces selectedVal with the value of ReportsPeriod.
   */
  private boolean _jspx_meth_c_set_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("selectedVal");
    // No default is applied to ReportsPeriod, so when it is missing selectedVal is set from an
    // empty result.
    _jspx_th_c_set_1.setValue("${ReportsPeriod}");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_th_c_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Marks the Today option when ReportsPeriod equals 'Today'.
   */
  private boolean _jspx_meth_c_if_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_3 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent(null);
    _jspx_th_c_if_3.setTest("${ReportsPeriod == 'Today'}");
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                 selected=\"true\"\n             ");
        int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
    return false;
  }

  /**
   * Marks the Yesterday option when ReportsPeriod equals 'Yesterday'.
   */
  private boolean _jspx_meth_c_if_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_4 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent(null);
    _jspx_th_c_if_4.setTest("${ReportsPeriod == 'Yesterday'}");
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                 selected=\"true\"\n             ");
        int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
    return false;
  }

  /**
   * Marks the Last 7 days option when ReportsPeriod equals 'Last 7 days'.
   */
  private boolean _jspx_meth_c_if_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_5 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent(null);
    // The literal includes the spaces; a value such as "Last7days" matches no option, and no
    // period is shown as selected.
    _jspx_th_c_if_5.setTest("${ReportsPeriod == 'Last 7 days'}");
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                 selected=\"true\"\n             ");
        int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
    return false;
  }

  /**
   * Marks the Last 30 days option; this is the last helper _jspService calls.
   */
  private boolean _jspx_meth_c_if_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_6 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c_if_6.setPageContext(_jspx_page_context);
    _jspx_th_c_if_6.setParent(null);
    // Compares against 'Last 30 days', which must stay in step with the option value written in
    // _jspService.
    _jspx_th_c_if_6.setTest("${ReportsPeriod == 'Last 30 days'}");
    int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
    if (_jspx_eval_c_if_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                 selected=\"true\"\n             ");
        int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
    return false;
  }
}
