/*
 * Fetches a security's news asynchronously, as a pending WrappedRequestState of NewsItem lists.
 */
package com.dough.news;

import com.dough.trade.model.Security;
import com.dough.util.WrappedRequestState;

import java.util.List;

public interface NewsService {
  WrappedRequestState<List<NewsItem>> fetchNews(Security security, int numberStories);
}
