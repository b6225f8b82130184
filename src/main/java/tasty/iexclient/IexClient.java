/*
 * Sends asynchronous requests through the injected HTTP client and turns the responses into typed
 * results. Single-object fetches chain a Parser onto the returned request state, while list
 * fetches hand a schema deserializer to the client's proxy-cache index call. Each overload without
 * a parameters argument supplies an empty RequestParameters and forwards its path segments
 * unchanged. News fetching builds its path from fixed segments around the caller's symbol.
 */
package tasty.iexclient;

import com.dough.net.JsonArrayResponseConverter;
import com.dough.net.JsonResponseConverter;
import com.dough.net.RequestParameters;
import com.dough.news.NewsItem;
import com.dough.tw.deser.TwSchemaDeSer;
import com.dough.tw.net.TwHttpClient;
import com.dough.util.WrappedRequestState;

import dagger.Reusable;

import java.util.List;

import javax.inject.Inject;

@Reusable
public class IexClient {
  private final static String CACHE_PROXY_PATH = "iex-cache";

  private final static String SINGLE_STOCK_PATH = "stock";
  private final static String NEWS_PATH = "news";

  private final TwHttpClient twHttpClient;
  private final JsonResponseConverter jsonResponseConverter;
  private final JsonArrayResponseConverter jsonArrayResponseConverter;

  @Inject
  public IexClient(TwHttpClient twHttpClient, JsonResponseConverter jsonResponseConverter,
      JsonArrayResponseConverter jsonArrayResponseConverter) {
    this.twHttpClient = twHttpClient;
    this.jsonResponseConverter = jsonResponseConverter;
    this.jsonArrayResponseConverter = jsonArrayResponseConverter;
  }

  protected <T> WrappedRequestState<T> fetchSingle(Parser<T> parser, String...paths) {
    return fetchSingle(parser, new RequestParameters(), paths);
  }

  /**
   * Parsing is chained with thenApply onto the request state rather than done here, so the parser
   * only sees the response once the request produces one.
   */
  protected <T> WrappedRequestState<T> fetchSingle(
      Parser<T> parser, RequestParameters params, String...paths) {
    return twHttpClient.showAsync2Parse(params, paths)
        .thenApply(parser::parse);
  }

  protected <T> WrappedRequestState<List<T>> fetchItems(
      TwSchemaDeSer<T> deSer, String...paths) {
    return fetchItems(deSer, new RequestParameters(), paths);
  }

  protected <T> WrappedRequestState<List<T>> fetchItems(
      TwSchemaDeSer<T> deSer, RequestParameters params, String...paths) {
    return twHttpClient.iexProxyCacheIndexAsync(deSer, params, paths);
  }

  /**
   * Path segments go in order iex-cache, stock, the symbol, news, and every item is mapped by the
   * one shared IexNewsItemDeSer instance.
   */
  protected WrappedRequestState<List<NewsItem>> fetchNews(String symbol) {
    return fetchItems(IexNewsItemDeSer.INSTANCE, new RequestParameters(), CACHE_PROXY_PATH,
        SINGLE_STOCK_PATH, symbol, NEWS_PATH);
  }
}
