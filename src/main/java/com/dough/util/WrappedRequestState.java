package com.dough.util;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/**
 * The pending result of a request: its value, or the failure that ended it.
 */
public class WrappedRequestState<T> {
  private final CompletableFuture<T> future;

  public WrappedRequestState(CompletableFuture<T> future) {
    this.future = future;
  }

  public <U> WrappedRequestState<U> thenApply(Function<? super T, ? extends U> function) {
    return new WrappedRequestState<>(future.thenApply(function));
  }

  /**
   * Waits for the value; a failed request throws CompletionException with its cause.
   */
  public T join() {
    return future.join();
  }
}
