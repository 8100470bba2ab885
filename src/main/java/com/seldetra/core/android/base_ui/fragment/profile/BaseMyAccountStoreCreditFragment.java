/*
 * Shows the user's store credit balance and its history in a RecyclerView. The fragment acts as
 * the view for a MyAccountPresenter. When the view is created, it binds the layout, builds the
 * adapter and asks the presenter for the history and the profile. The presenter answers through
 * callbacks: history items go to the adapter, and the user's credit is formatted into the
 * adapter's balance amount. Loading and error callbacks toggle the progress bar and show a
 * snackbar. The orders, profile-UI and confirmation callbacks do nothing here.
 */
package com.seldetra.core.android.base_ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.core.android.R;
import com.seldetra.core.android.base_ui.activity.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.seldetra.core.android.base_ui.adapter.BaseBalanceHistoryAdapter;
import com.seldetra.core.android.base_ui.fragment.BaseFragment;
import com.seldetra.core.android.base_ui.model.BalanceHistoryItem;
import com.seldetra.core.android.base_ui.navigator.BaseNavigator;
import com.seldetra.core.android.base_ui.presenter.MyAccountPresenter;
import com.seldetra.core.android.base_ui.view.MyAccountView;
import com.seldetra.core.android.databinding.FragmentMyAccountStoreCreditBinding;
import com.seldetra.core.android.networks.magento.model.OrderElementDTO;
import com.seldetra.core.android.profile.model.MagentoUser;
import com.seldetra.core.android.utils.DividerItemDecoration;
import com.seldetra.core.android.utils.UtilFunction;
import com.seldetra.core.android.utils.layoutmanager.LinearLayoutManagerWrapContent;

import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class BaseMyAccountStoreCreditFragment extends Hilt_BaseMyAccountStoreCreditFragment implements MyAccountView {

    public static final String TAG = "tag_my_account_store_credit";

    /**
     * The arguments Bundle is empty. It exists so that setArguments is done before the fragment is
     * attached.
     */
    public static BaseMyAccountStoreCreditFragment newInstance() {
        Bundle args = new Bundle();
        BaseMyAccountStoreCreditFragment fragment = new BaseMyAccountStoreCreditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public BaseBalanceHistoryAdapter seldetraBalanceHistoryAdapter;
    protected BaseNavigator baseNavigator;
    private MyAccountPresenter myAccountPresenter;
    private FragmentMyAccountStoreCreditBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, because initAdapter and the toolbar methods
        // reach views through it.
        binding = FragmentMyAccountStoreCreditBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the binding is cleared. Results that arrive later would
        // otherwise touch views that no longer exist.
        myAccountPresenter.destroy();
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search action opens auto-complete search with an empty query and the flag false.
        // Other items fall through to the default handling.
        if (item.getItemId() == R.id.action_search) {
            baseNavigator.openAutoCompleteSearchPage((BaseActivity) requireActivity(), "", false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupToolbar() {
        ((BaseActivity) requireActivity()).setupBackToolbarDefaults(binding.sstoolbar, this, true, true, true, false);
        // The cart count is refreshed every time the toolbar is set up, so the badge stays current
        // after navigation.
        updateProductCount();
        binding.sstoolbar.showShadow(false, true);
    }

    @Override
    public void showStoreCreditHistoryList(List<BalanceHistoryItem> items) {
        // The adapter replaces its rows with whatever list the presenter delivers.
        seldetraBalanceHistoryAdapter.updateBalanceHistoryItems(items);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onApplyWindowsInsets(view);
    }

    @Override
    public void openLogin() {
        ((BaseActivity) requireActivity()).showLoginDialog(requireActivity(),
                requireActivity().getString(R.string.error_account_401_unauthorized),
                229);
    }

    @Override
    public void confirmClearStoreCredit(Boolean discardChanges) {
        // do nothing
    }

    @Override
    public void confirmClearRewardPoints(Boolean discardChanges) {
        // do nothing
    }

    @Override
    public void updateProductCount() {
        ((BaseActivity) requireActivity()).updateProductCount(binding.sstoolbar);
    }

    @Override
    public void updateProfileUI() {
        // do nothing
    }

    @Override
    public void showError(String message) {
        // mainView is the snackbar anchor, so this may only be called while the binding is
        // non-null.
        Snackbar.make(binding.mainView, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showUser(MagentoUser user) {
        // A missing user or a null credit leaves the balance shown earlier unchanged.
        if (user != null && user.getStoreCredit() != null) {
            // Locale.ENGLISH forces a dot as the decimal separator. A credit of 12.5 becomes
            // "12.50" and is shown as "$12.50".
            String currency = String.format(Locale.ENGLISH, "%.2f", user.getStoreCredit());
            seldetraBalanceHistoryAdapter.updateBalanceAmount("$" + currency);
        }
    }

    @Override
    public void showOrders(List<OrderElementDTO> orders) {
        // do nothing
    }

    public void initView(View view) {
        // The navigator and the presenter come from the host activity. This fails if the activity
        // is not a BaseActivity.
        baseNavigator = ((BaseActivity) requireActivity()).getNavigation();
        UtilFunction.setupParent(requireActivity(), view);

        myAccountPresenter = new MyAccountPresenter(this, (BaseActivity) requireActivity());

        // The adapter is built before refreshPage so that presenter callbacks find a non-null
        // adapter.
        initAdapter();
        refreshPage();
    }

    public void refreshPage() {
        // Two separate requests are made: the history fills the list, and the profile supplies the
        // balance through showUser.
        myAccountPresenter.getStoreCreditHistory();
        myAccountPresenter.getUserProfile();
    }

    public void initAdapter() {
        seldetraBalanceHistoryAdapter = new BaseBalanceHistoryAdapter();

        // The layout manager is tied to rvStoreCredit and lays rows out vertically, not reversed,
        // with a divider between rows.
        LinearLayoutManagerWrapContent manager = new LinearLayoutManagerWrapContent(binding.rvStoreCredit,
                RecyclerView.VERTICAL, false);
        binding.rvStoreCredit.addItemDecoration(new DividerItemDecoration(binding.getRoot().getContext()));
        binding.rvStoreCredit.setLayoutManager(manager);
        binding.rvStoreCredit.setAdapter(seldetraBalanceHistoryAdapter);
    }
}
