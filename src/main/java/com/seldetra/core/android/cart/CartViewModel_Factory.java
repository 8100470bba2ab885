/*
 * Builds CartViewModel instances for Dagger. get() asks the address-book and category providers
 * for one value each and passes both to newInstance, which calls the view model's constructor.
 * create wraps a pair of providers into a factory, while newInstance works without any providers.
 */
package com.seldetra.core.android.cart;

import com.seldetra.core.android.addressBook.repo.AddressBookRepository;
import com.seldetra.core.android.product.repo.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<AddressBookRepository> addressBookRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CartViewModel_Factory(Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CartViewModel get() {
    // Nothing is cached here, so each get() yields a new CartViewModel. The address-book provider
    // is always queried before the category one.
    return newInstance(addressBookRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static CartViewModel_Factory create(
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CartViewModel_Factory(addressBookRepositoryProvider, categoryRepositoryProvider);
  }

  public static CartViewModel newInstance(AddressBookRepository addressBookRepository,
      CategoryRepository categoryRepository) {
    return new CartViewModel(addressBookRepository, categoryRepository);
  }
}
