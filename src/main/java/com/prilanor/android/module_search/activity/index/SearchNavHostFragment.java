/*
 * Builds the search navigation graph in code when the host creates its controller. It makes two
 * fragment destinations with the FragmentNavigator, adds an action from the default page to the
 * result page, and makes the default page the start. The graph is set only once complete, and
 * setting it shows the start destination.
 */
package com.prilanor.android.module_search.activity.index;

import androidx.annotation.NonNull;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.prilanor.android.module_search.fragment.search_default.SearchDefaultFragment;
import com.prilanor.android.module_search.fragment.search_result.SearchResultFragment;

import app.binding.ViewIds;

/** The search screen's navigation host: the default page, then the result page (the graph is built here, not read from res/navigation). */
public class SearchNavHostFragment extends NavHostFragment {

    @Override
    protected void onCreateNavController(@NonNull NavController navController) {
        // The base call registers the fragment navigator looked up below, so it has to come first.
        super.onCreateNavController(navController);
        NavigatorProvider navigators = navController.getNavigatorProvider();
        FragmentNavigator fragments = navigators.getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination defaultPage = fragments.createDestination();
        defaultPage.setId(ViewIds.navDefaultFrament);
        defaultPage.setClassName(SearchDefaultFragment.class.getName());
        // Callers navigate with this action id from the default page; the result page is pushed on
        // top, so back returns to the default page.
        defaultPage.putAction(ViewIds.action_default_to_result, new NavAction(ViewIds.navResultFrament));
        FragmentNavigator.Destination resultPage = fragments.createDestination();
        resultPage.setId(ViewIds.navResultFrament);
        resultPage.setClassName(SearchResultFragment.class.getName());
        NavGraph graph = navigators.getNavigator(NavGraphNavigator.class).createDestination();
        graph.addDestination(defaultPage);
        graph.addDestination(resultPage);
        graph.setStartDestination(ViewIds.navDefaultFrament);
        navController.setGraph(graph);
    }
}
