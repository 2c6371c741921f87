/*
 * Wraps the item_search_result_all layout: a ConstraintLayout root containing a NestedScrollView,
 * an empty-state LinearLayout and six sections named camp, live, moments, news, offline and xs.
 * Each section contributes three views, a LinearLayout container, a LinearLayout more view and a
 * RecyclerView, giving twenty child fields in all. The inflate overloads pass the root to bind,
 * which looks up all twenty IDs one by one. bind calls the private constructor only if every
 * lookup returned a view, and otherwise throws naming the first ID not found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemSearchResultAllBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout so getRoot can return it without a cast by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the camp section's three fields. Each section repeats this LL, More, RV pattern, so
   * adding a section means one field, constructor parameter, assignment and lookup per view.
   */
  @NonNull
  public final LinearLayout searchCampLL;

  @NonNull
  public final LinearLayout searchCampMore;

  @NonNull
  public final RecyclerView searchCampRV;

  /**
   * Unlike the section fields, searchEmptyLL belongs to no triple.
   */
  @NonNull
  public final LinearLayout searchEmptyLL;

  @NonNull
  public final LinearLayout searchLiveLL;

  @NonNull
  public final LinearLayout searchLiveMore;

  @NonNull
  public final RecyclerView searchLiveRV;

  @NonNull
  public final LinearLayout searchMomentsLL;

  @NonNull
  public final LinearLayout searchMomentsMore;

  @NonNull
  public final RecyclerView searchMomentsRV;

  @NonNull
  public final LinearLayout searchNewsLL;

  @NonNull
  public final LinearLayout searchNewsMore;

  @NonNull
  public final RecyclerView searchNewsRV;

  /**
   * The only NestedScrollView field and, with searchEmptyLL, one of two views outside the section
   * triples.
   */
  @NonNull
  public final NestedScrollView searchNsL;

  @NonNull
  public final LinearLayout searchOfflineLL;

  @NonNull
  public final LinearLayout searchOfflineMore;

  @NonNull
  public final RecyclerView searchOfflineRV;

  @NonNull
  public final LinearLayout searchXsLL;

  @NonNull
  public final LinearLayout searchXsMore;

  @NonNull
  public final RecyclerView searchXsRV;

  /**
   * The twenty-one parameters must match the argument order in bind. Many neighbours share a type,
   * such as searchEmptyLL, searchLiveLL and searchLiveMore, three LinearLayouts in a row, so a
   * swap still compiles but wires the wrong view to a field.
   */
  private ItemSearchResultAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout searchCampLL, @NonNull LinearLayout searchCampMore,
      @NonNull RecyclerView searchCampRV, @NonNull LinearLayout searchEmptyLL,
      @NonNull LinearLayout searchLiveLL, @NonNull LinearLayout searchLiveMore,
      @NonNull RecyclerView searchLiveRV, @NonNull LinearLayout searchMomentsLL,
      @NonNull LinearLayout searchMomentsMore, @NonNull RecyclerView searchMomentsRV,
      @NonNull LinearLayout searchNewsLL, @NonNull LinearLayout searchNewsMore,
      @NonNull RecyclerView searchNewsRV, @NonNull NestedScrollView searchNsL,
      @NonNull LinearLayout searchOfflineLL, @NonNull LinearLayout searchOfflineMore,
      @NonNull RecyclerView searchOfflineRV, @NonNull LinearLayout searchXsLL,
      @NonNull LinearLayout searchXsMore, @NonNull RecyclerView searchXsRV) {
    this.rootView = rootView;
    this.searchCampLL = searchCampLL;
    this.searchCampMore = searchCampMore;
    this.searchCampRV = searchCampRV;
    this.searchEmptyLL = searchEmptyLL;
    this.searchLiveLL = searchLiveLL;
    this.searchLiveMore = searchLiveMore;
    this.searchLiveRV = searchLiveRV;
    this.searchMomentsLL = searchMomentsLL;
    this.searchMomentsMore = searchMomentsMore;
    this.searchMomentsRV = searchMomentsRV;
    this.searchNewsLL = searchNewsLL;
    this.searchNewsMore = searchNewsMore;
    this.searchNewsRV = searchNewsRV;
    this.searchNsL = searchNsL;
    this.searchOfflineLL = searchOfflineLL;
    this.searchOfflineMore = searchOfflineMore;
    this.searchOfflineRV = searchOfflineRV;
    this.searchXsLL = searchXsLL;
    this.searchXsMore = searchXsMore;
    this.searchXsRV = searchXsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned and bound; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_result_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultAllBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups follow case-insensitive alphabetical order of the ID names, so camp comes
    // before the lone empty view and search_nsL sits between news and offline. id tracks the
    // current lookup, so a break reports the first absent one.
    missingId: {
      id = R.id.search_camp_LL;
      LinearLayout searchCampLL = rootView.findViewById(id);
      if (searchCampLL == null) {
        break missingId;
      }

      id = R.id.search_camp_more;
      LinearLayout searchCampMore = rootView.findViewById(id);
      if (searchCampMore == null) {
        break missingId;
      }

      // Typed RecyclerView, so a view of another class under search_camp_RV throws
      // ClassCastException at this assignment instead of reaching the null check.
      id = R.id.search_camp_RV;
      RecyclerView searchCampRV = rootView.findViewById(id);
      if (searchCampRV == null) {
        break missingId;
      }

      // Checked right after the camp triple, so an absent empty view is reported before any live,
      // moments, news, offline or xs view.
      id = R.id.search_empty_LL;
      LinearLayout searchEmptyLL = rootView.findViewById(id);
      if (searchEmptyLL == null) {
        break missingId;
      }

      id = R.id.search_live_LL;
      LinearLayout searchLiveLL = rootView.findViewById(id);
      if (searchLiveLL == null) {
        break missingId;
      }

      id = R.id.search_live_more;
      LinearLayout searchLiveMore = rootView.findViewById(id);
      if (searchLiveMore == null) {
        break missingId;
      }

      id = R.id.search_live_RV;
      RecyclerView searchLiveRV = rootView.findViewById(id);
      if (searchLiveRV == null) {
        break missingId;
      }

      id = R.id.search_moments_LL;
      LinearLayout searchMomentsLL = rootView.findViewById(id);
      if (searchMomentsLL == null) {
        break missingId;
      }

      id = R.id.search_moments_more;
      LinearLayout searchMomentsMore = rootView.findViewById(id);
      if (searchMomentsMore == null) {
        break missingId;
      }

      id = R.id.search_moments_RV;
      RecyclerView searchMomentsRV = rootView.findViewById(id);
      if (searchMomentsRV == null) {
        break missingId;
      }

      id = R.id.search_news_LL;
      LinearLayout searchNewsLL = rootView.findViewById(id);
      if (searchNewsLL == null) {
        break missingId;
      }

      id = R.id.search_news_more;
      LinearLayout searchNewsMore = rootView.findViewById(id);
      if (searchNewsMore == null) {
        break missingId;
      }

      id = R.id.search_news_RV;
      RecyclerView searchNewsRV = rootView.findViewById(id);
      if (searchNewsRV == null) {
        break missingId;
      }

      // searchNsL is checked after the news triple; an absent scroll view masks any missing
      // offline or xs view, since checking stops here.
      id = R.id.search_nsL;
      NestedScrollView searchNsL = rootView.findViewById(id);
      if (searchNsL == null) {
        break missingId;
      }

      id = R.id.search_offline_LL;
      LinearLayout searchOfflineLL = rootView.findViewById(id);
      if (searchOfflineLL == null) {
        break missingId;
      }

      id = R.id.search_offline_more;
      LinearLayout searchOfflineMore = rootView.findViewById(id);
      if (searchOfflineMore == null) {
        break missingId;
      }

      id = R.id.search_offline_RV;
      RecyclerView searchOfflineRV = rootView.findViewById(id);
      if (searchOfflineRV == null) {
        break missingId;
      }

      id = R.id.search_xs_LL;
      LinearLayout searchXsLL = rootView.findViewById(id);
      if (searchXsLL == null) {
        break missingId;
      }

      id = R.id.search_xs_more;
      LinearLayout searchXsMore = rootView.findViewById(id);
      if (searchXsMore == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty children were found.
      id = R.id.search_xs_RV;
      RecyclerView searchXsRV = rootView.findViewById(id);
      if (searchXsRV == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; a non-ConstraintLayout root throws
      // ClassCastException even after every lookup succeeded.
      return new ItemSearchResultAllBinding((ConstraintLayout) rootView, searchCampLL,
          searchCampMore, searchCampRV, searchEmptyLL, searchLiveLL, searchLiveMore, searchLiveRV,
          searchMomentsLL, searchMomentsMore, searchMomentsRV, searchNewsLL, searchNewsMore,
          searchNewsRV, searchNsL, searchOfflineLL, searchOfflineMore, searchOfflineRV, searchXsLL,
          searchXsMore, searchXsRV);
    }
    // Resolved only on failure; id still holds the ID whose lookup returned null, so the message
    // names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
