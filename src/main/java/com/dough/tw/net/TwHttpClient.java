/*
 * Builds a GET URI from a base URL, path segments and query parameters, sends it through the
 * shared java.net.http client, and passes the body on only for a 2xx status. The two public
 * methods differ only in how the body is read: as one JSON object, or as a JSON array whose
 * elements each go through a TwSchemaDeSer. A non-2xx status or an unreadable body fails the
 * returned WrappedRequestState.
 */
package com.dough.tw.net;

import com.dough.mapping.SourceArrayHelper;
import com.dough.mapping.SourceHelper;
import com.dough.net.JsonArrayResponseConverter;
import com.dough.net.JsonResponseConverter;
import com.dough.net.RequestParameters;
import com.dough.tw.deser.TwSchemaDeSer;
import com.dough.util.WrappedRequestState;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Sends asynchronous GET requests to paths under a base URL and reads their JSON answers.
 */
public class TwHttpClient {
  private final HttpClient httpClient;
  private final String baseUrl;
  private final JsonResponseConverter jsonResponseConverter;
  private final JsonArrayResponseConverter jsonArrayResponseConverter;

  public TwHttpClient(HttpClient httpClient, String baseUrl,
      JsonResponseConverter jsonResponseConverter,
      JsonArrayResponseConverter jsonArrayResponseConverter) {
    this.httpClient = httpClient;
    this.baseUrl = baseUrl;
    this.jsonResponseConverter = jsonResponseConverter;
    this.jsonArrayResponseConverter = jsonArrayResponseConverter;
  }

  /**
   * GETs baseUrl/path1/path2/...?query and reads the body as one JSON object.
   */
  public WrappedRequestState<SourceHelper> showAsync2Parse(RequestParameters params,
      String...paths) {
    // A body that is not a JSON object makes the converter throw JSONException, which fails the
    // state.
    return getAsync(params, paths).thenApply(jsonResponseConverter::convert);
  }

  /**
   * GETs as showAsync2Parse does and reads each element of the body's JSON array with deSer.
   */
  public <T> WrappedRequestState<List<T>> iexProxyCacheIndexAsync(TwSchemaDeSer<T> deSer,
      RequestParameters params, String...paths) {
    return getAsync(params, paths).thenApply(body -> {
      SourceArrayHelper array = jsonArrayResponseConverter.convert(body);
      // Elements are read in index order; an empty array gives an empty list, and any element that
      // is not a JSON object makes getChild throw JSONException, failing the whole state.
      return IntStream.range(0, array.length())
          .mapToObj(i -> deSer.parse(array.getChild(i)))
          .collect(Collectors.toList());
    });
  }

  private WrappedRequestState<String> getAsync(RequestParameters params, String...paths) {
    URI uri = URI.create(baseUrl + "/" + String.join("/", paths) + params.toQuery());
    HttpRequest request = HttpRequest.newBuilder(uri).GET().build();
    return new WrappedRequestState<>(
        httpClient.sendAsync(request, HttpResponse.BodyHandlers.ofString()).thenApply(response -> {
          // Integer division passes 200 to 299 only: 404 / 100 is 4, so it throws; the exception
          // fails the future, and join later throws CompletionException with it as the cause.
          if (response.statusCode() / 100 != 2) {
            throw new IllegalStateException("HTTP " + response.statusCode() + " from " + uri);
          }
          return response.body();
        }));
  }
}
