/*
 * Builds IexClient instances for dependency injection from three providers, one per constructor
 * argument. get() asks each provider for a value at call time, in constructor order, and passes
 * them to newInstance, so every call yields a new client and nothing is cached here. create is the
 * static way to wrap the providers, and newInstance builds a client directly when the dependencies
 * are already in hand.
 */
package tasty.iexclient;

import com.dough.net.JsonArrayResponseConverter;
import com.dough.net.JsonResponseConverter;
import com.dough.tw.net.TwHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IexClient_Factory
    implements Factory<IexClient> {
  /**
   * Providers are stored rather than resolved, so dependencies are looked up again on every get()
   * call.
   */
  private final Provider<TwHttpClient> twHttpClientProvider;

  private final Provider<JsonResponseConverter> jsonResponseConverterProvider;

  private final Provider<JsonArrayResponseConverter> jsonArrayResponseConverterProvider;

  public IexClient_Factory(Provider<TwHttpClient> twHttpClientProvider,
      Provider<JsonResponseConverter> jsonResponseConverterProvider,
      Provider<JsonArrayResponseConverter> jsonArrayResponseConverterProvider) {
    this.twHttpClientProvider = twHttpClientProvider;
    this.jsonResponseConverterProvider = jsonResponseConverterProvider;
    this.jsonArrayResponseConverterProvider = jsonArrayResponseConverterProvider;
  }

  @Override
  public IexClient get() {
    return newInstance(
        twHttpClientProvider.get(),
        jsonResponseConverterProvider.get(),
        jsonArrayResponseConverterProvider.get());
  }

  public static IexClient_Factory create(
      Provider<TwHttpClient> twHttpClientProvider,
      Provider<JsonResponseConverter> jsonResponseConverterProvider,
      Provider<JsonArrayResponseConverter> jsonArrayResponseConverterProvider) {
    return new IexClient_Factory(twHttpClientProvider, jsonResponseConverterProvider, jsonArrayResponseConverterProvider);
  }

  public static IexClient newInstance(
      TwHttpClient twHttpClient,
      JsonResponseConverter jsonResponseConverter,
      JsonArrayResponseConverter jsonArrayResponseConverter) {
    return new IexClient(twHttpClient, jsonResponseConverter, jsonArrayResponseConverter);
  }
}
