/*
 * Maps one IEX news JSON object to an IexNewsItem and serves both as the schema deserializer for
 * list fetches and as a Parser. The constructor is private, so INSTANCE is the only instance.
 */
package tasty.iexclient;

import com.dough.mapping.SourceHelper;
import com.dough.news.NewsItem;
import com.dough.tw.deser.TwFieldSchema;
import com.dough.tw.deser.TwSchemaDeSer;

import java.util.Date;

public class IexNewsItemDeSer
    extends TwSchemaDeSer<NewsItem>
    implements Parser<NewsItem> {
  public final static IexNewsItemDeSer INSTANCE =
      new IexNewsItemDeSer();

  public static NewsItem parseIexNewsItem(SourceHelper sourceHelper) {
    return new IexNewsItem(sourceHelper.getString("headline"),
        sourceHelper.getString("url"),
        new Date(sourceHelper.getLong("datetime")),
        sourceHelper.getString("source"),
        sourceHelper.getBoolean("hasPaywall"),
        sourceHelper.getString("summary"),
        sourceHelper.getString("related"),
        sourceHelper.getString("image"));
  }

  private IexNewsItemDeSer() {
    super(IexNewsItemDeSer::parseIexNewsItem, TwFieldSchema.build(NewsItem.class));
  }
}
