/*
 * Creates a new IexNewsService on each get() call, asking the IexClient provider for a client at
 * that moment. create wraps a provider, and newInstance builds directly from a client.
 */
package tasty.iexclient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IexNewsService_Factory implements Factory<IexNewsService> {
  private final Provider<IexClient> iexClientProvider;

  public IexNewsService_Factory(Provider<IexClient> iexClientProvider) {
    this.iexClientProvider = iexClientProvider;
  }

  @Override
  public IexNewsService get() {
    return newInstance(iexClientProvider.get());
  }

  public static IexNewsService_Factory create(Provider<IexClient> iexClientProvider) {
    return new IexNewsService_Factory(iexClientProvider);
  }

  public static IexNewsService newInstance(IexClient iexClient) {
    return new IexNewsService(iexClient);
  }
}
