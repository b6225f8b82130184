// A stand-in for the back end's iex-cache server, which can't be had here. It serves the JSON in
// stubs/data/{SYMBOL}/{type}.json, put together for each request. From the project's root:
// java stubs/IexCacheStub.java PORT

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

public class IexCacheStub {
  private final static Path DATA = Path.of("stubs", "data");

  public static void main(String[] args) throws IOException {
    HttpServer server = HttpServer.create(
        new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
    server.createContext("/", IexCacheStub::answer);
    server.start();
    System.out.println("Serving " + DATA + " on http://localhost:" + args[0]);
  }

  /**
   * .../stock/{SYMBOL}/news gives that symbol's news; .../stock/market/batch gives each asked
   * symbol that has files, with each asked type. Anything else is 404.
   */
  private static void answer(HttpExchange exchange) throws IOException {
    String[] path = exchange.getRequestURI().getPath().split("/");
    Map<String, String> query = new HashMap<>();
    for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
      query.put(pair.replaceAll("=.*", ""), pair.replaceAll("^[^=]*=", ""));
    }
    String body = null;
    if (String.join("/", path).endsWith("/stock/market/batch")) {
      StringJoiner stocks = new StringJoiner(",", "{", "}");
      for (String symbol : query.getOrDefault("symbols", "").split(",")) {
        if (!symbol.matches("\\w+") || !Files.isDirectory(DATA.resolve(symbol))) {
          continue;
        }
        StringJoiner stock = new StringJoiner(",", "{", "}");
        for (String type : query.getOrDefault("types", "").split(",")) {
          String json = read(symbol, type);
          if (null != json) {
            stock.add("\"" + type + "\":" + json);
          }
        }
        stocks.add("\"" + symbol + "\":" + stock);
      }
      body = stocks.toString();
    } else if (path.length > 3 && path[path.length - 3].equals("stock")
        && path[path.length - 1].equals("news")) {
      body = read(path[path.length - 2], "news");
    }
    byte[] bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(null == body ? 404 : 200, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }

  private static String read(String symbol, String type) throws IOException {
    Path file = DATA.resolve(symbol).resolve(type + ".json");
    return symbol.matches("\\w+") && Files.isRegularFile(file) ? Files.readString(file) : null;
  }
}
