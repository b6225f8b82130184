/*
 * Runs IexClient and IexNewsService against an in-process HttpServer on a loopback port, through a
 * real TwHttpClient. Each test sets answer, and status where needed, before its call; the handler
 * records the requested URI, and the test checks both the URI sent and the objects read back. JSON
 * answers are written with single quotes, which replace then turns into double quotes.
 */
package tasty.iexclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dough.net.JsonArrayResponseConverter;
import com.dough.net.JsonResponseConverter;
import com.dough.net.RequestParameters;
import com.dough.news.NewsItem;
import com.dough.trade.model.Security;
import com.dough.tw.net.TwHttpClient;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IexClientTest {
  private HttpServer server;
  /**
   * Set by the handler on the server thread and read by the test after join.
   */
  private URI requested;
  /**
   * The handler reads status and answer at request time, so a test sets them before its call;
   * answer must be ASCII, since its char count is sent as the length.
   */
  private int status = 200;
  private String answer;
  private IexClient iexClient;

  @BeforeEach
  void start() throws Exception {
    // Port 0 lets the system pick a free port, which the base URL below then reads back.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      requested = exchange.getRequestURI();
      exchange.sendResponseHeaders(status, answer.length());
      exchange.getResponseBody().write(answer.getBytes());
      exchange.close();
    });
    server.start();
    JsonResponseConverter json = new JsonResponseConverter();
    JsonArrayResponseConverter jsonArray = new JsonArrayResponseConverter();
    TwHttpClient twHttpClient = new TwHttpClient(HttpClient.newHttpClient(),
        "http://localhost:" + server.getAddress().getPort(), json, jsonArray);
    iexClient = IexClient_Factory.create(() -> twHttpClient, () -> json, () -> jsonArray).get();
  }

  @AfterEach
  void stop() {
    server.stop(0);
  }

  @Test
  void fetchesNewsForTheUnderlyingSymbol() {
    answer = ("[{'headline':'H','url':'u','datetime':1545215400000,'source':'S','hasPaywall':true,"
        + "'summary':'s','related':'AAPL','image':'i'},{'headline':'H2'},{'headline':'H3'}]")
        .replace('\'', '"');
    // The option's symbol differs from its underlying's, so the path checked below shows which one
    // the service sends.
    Security option = new Security("AAPL  190118C00150000", new Security("AAPL"));

    List<NewsItem> news = IexNewsService_Factory.create(() -> iexClient).get()
        .fetchNews(option, 2).join();

    // The URI has no query, so the count 2 is not sent; the server gives three stories and two are
    // expected, so the cut is made on the client side.
    assertEquals("/iex-cache/stock/AAPL/news", requested.toString());
    assertEquals(2, news.size());
    // The service's items are IexNewsItem, which also carry summary, related and image.
    IexNewsItem first = (IexNewsItem) news.get(0);
    assertEquals(List.of("H", "u", new Date(1545215400000L), "S", true, "s", "AAPL", "i"),
        List.of(first.getHeadline(), first.getUrl(), first.getOccurredAt(),
            first.getSourceAttribution(), first.hasPaywall(), first.getSummary(),
            first.getRelated(), first.getImage()));
    assertEquals("H2", news.get(1).getHeadline());
    // The second story has only a headline; its absent url is expected to read as null, as
    // SourceHelper.getString gives.
    assertNull(news.get(1).getUrl());
  }

  @Test
  void refusesNewsForNoSecurity() {
    IexNewsService service = IexNewsService_Factory.newInstance(iexClient);
    // There is no join here: fetchNews must throw at call time, before any request is sent.
    assertThrows(IllegalArgumentException.class, () -> service.fetchNews(null, 2));
  }

  @Test
  void readsTheStockBatch() {
    answer = ("{'AAPL':{'company':{'companyName':'Apple','tags':['Tech']},'logo':{'url':'a.png'},"
        + "'peers':['MSFT','HPQ']},'MSFT':{'company':{'tags':[]},'logo':{}}}").replace('\'', '"');
    RequestParameters params = new RequestParameters().set("symbols", "AAPL,MSFT")
        .set("types", "company,logo,peers");

    Map<Security, IexStock> stocks =
        iexClient.fetchSingle(new IexStockParser(), params, "stock", "market", "batch").join();

    assertEquals("/stock/market/batch", requested.getPath());
    // getQuery decodes: toQuery sent symbols=AAPL%2CMSFT&types=company%2Clogo%2Cpeers, which reads
    // back with plain commas.
    assertEquals("symbols=AAPL,MSFT&types=company,logo,peers", requested.getQuery());
    assertEquals(2, stocks.size());
    // A new Security finds the entry because equals and hashCode use only the symbol.
    IexStock apple = stocks.get(new Security("AAPL"));
    assertEquals("Apple", apple.getCompany().getCompanyName());
    assertEquals(List.of("Tech"), apple.getCompany().getTags());
    assertEquals("a.png", apple.getLogo().getUrl());
    assertEquals(List.of(new Security("MSFT"), new Security("HPQ")), apple.getPeers());
    // MSFT's answer has no peers member, yet an empty list is expected, not null.
    assertEquals(List.of(), stocks.get(new Security("MSFT")).getPeers());
  }

  @Test
  void failsTheStateOnAnErrorStatus() {
    // The plain-text body is never read as JSON, because TwHttpClient's status check throws first.
    status = 404;
    answer = "Unknown symbol";

    CompletionException failure =
        assertThrows(CompletionException.class, () -> iexClient.fetchNews("ZZZZ").join());

    assertTrue(failure.getCause().getMessage().contains("404"));
    assertTrue(failure.getCause().getMessage().contains("/iex-cache/stock/ZZZZ/news"));
  }

  @Test
  void joinsTheAttributionText() {
    assertEquals("Data provided for free by IEX. View IEX's Terms of Use", IexAttribution.PLAIN);
  }
}
