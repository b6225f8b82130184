/*
 * Supplies news for a security by delegating to IexClient and shortening the returned list to the
 * requested count.
 */
package tasty.iexclient;

import com.dough.news.NewsItem;
import com.dough.news.NewsService;
import com.dough.trade.model.Security;
import com.dough.trade.util.TwSymbolUtil;
import com.dough.util.WrappedRequestState;

import dagger.Reusable;

import java.util.List;

import javax.inject.Inject;

@Reusable
public class IexNewsService
    implements NewsService {
  private final IexClient iexClient;

  @Inject public IexNewsService(IexClient iexClient) {
    this.iexClient = iexClient;
  }

  /**
   * security must not be null. numberStories must not be negative, because subList(0, -1) throws.
   * A count above the list size returns every item; for example, 20 on 5 items gives 5. The result
   * is a subList view of the fetched list.
   */
  public WrappedRequestState<List<NewsItem>> fetchNews(Security security, int numberStories) {
    if (null == security) {
      throw new IllegalArgumentException("No security provided to fetch news for");
    }
    // Fetches by the underlying security's translated symbol, not the security's own symbol, and
    // keeps the first numberStories items.
    return iexClient.fetchNews(TwSymbolUtil.INSTANCE.translate(security.getUnderlyingSecurity()))
        .thenApply(news -> news.subList(0, Math.min(numberStories, news.size())));
  }
}
