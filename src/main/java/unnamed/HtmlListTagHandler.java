/*
 * Turns li tags from Html parsing into bullet lines: an opening tag appends a spaced bullet, a
 * closing tag a newline; every other tag is ignored.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlListTagHandler implements Html.TagHandler {

  @Override
  public void handleTag(boolean opening, String tag, Editable output,
                        XMLReader xmlReader) {
      if ("li".equals(tag)){
          if (opening) {
              output.append(" \u2022 ");
          } else {
              output.append("\n");
          }
      }
  }

}
