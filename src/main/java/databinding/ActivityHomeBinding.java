/*
 * Ties the home layout's views to typed fields: inflate builds the layout, and bind looks up each
 * required child, failing fast with the missing view's resource name before any field is set.
 */
package databinding;

import ai.assistance.financial.tools.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding of activity_home: the tab host, the banner slot and the bottom navigation. */
public final class ActivityHomeBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final FrameLayout adsContainer;
   @NonNull
   public final ShimmerFrameLayout adsContainerShimmer;
   @NonNull
   public final FrameLayout adsGroup;
   @NonNull
   public final FrameLayout frameContainer;
   @NonNull
   public final BottomNavigationView navigation;

   /**
    * Parameters arrive in the order bind resolves them; when built by bind, none of them is null.
    */
   public ActivityHomeBinding(@NonNull LinearLayout root, @NonNull FrameLayout adsContainer, @NonNull ShimmerFrameLayout adsContainerShimmer, @NonNull FrameLayout adsGroup, @NonNull FrameLayout frameContainer, @NonNull BottomNavigationView navigation) {
      this.root = root;
      this.adsContainer = adsContainer;
      this.adsContainerShimmer = adsContainerShimmer;
      this.adsGroup = adsGroup;
      this.frameContainer = frameContainer;
      this.navigation = navigation;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated with no parent and left unattached, so the caller adds getRoot() to its window
      // itself, for example with setContentView.
      return bind(inflater.inflate(R.layout.activity_home, null, false));
   }

   @NonNull
   public static ActivityHomeBinding bind(@NonNull View rootView) {
      // The root itself must be the LinearLayout; children are resolved left to right, so the
      // first missing one is the one reported.
      return new ActivityHomeBinding((LinearLayout) rootView,
            required(rootView, R.id.ads_container), required(rootView, R.id.ads_container_shimmer),
            required(rootView, R.id.ads_group), required(rootView, R.id.frame_container),
            required(rootView, R.id.navigation));
   }

   /** Throws naming the view when the layout lacks it. */
   private static <T extends View> T required(View rootView, int id) {
      // Looks only below rootView; a view found with another class fails with ClassCastException
      // where bind passes it on.
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         // getResourceName gives the full package:type/entry name of the id.
         throw new NullPointerException("Missing required view with ID: "
               .concat(rootView.getResources().getResourceName(id)));
      }
      return view;
   }
}
