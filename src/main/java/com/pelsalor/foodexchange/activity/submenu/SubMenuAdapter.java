/*
 * Feeds a RecyclerView with product cards for a sub-menu fragment. Each card shows an image, a
 * name, a price with a currency sign, a quantity counter and wishlist buttons. The constructor
 * keeps the full product list and copies it into mFilterArray, which alone drives the item count
 * and every bind. onFilerArrayList rebuilds that copy from the full list by a case-insensitive
 * name match and refreshes the list. Each bind reads the product at its position and loads its
 * image through the application's image loader. It also wires listeners that report wishlist
 * changes to the fragment through Sources, open the product details screen, or step the
 * per-product count kept in mCounts.
 */
package com.pelsalor.foodexchange.activity.submenu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.UserViewHolder> {

    /**
     * The owning fragment. It starts the details activity and, as mWishList, receives the wishlist
     * callbacks.
     */
    private SubMenuFragment mContext;
    private DisplayImageOptions options;
    /**
     * Refreshed from the application on every bind. The wishlist listeners parse it as an int, so
     * it must hold a number when a wishlist button is tapped.
     */
    private String getUserId;
    /**
     * Both are overwritten for each row before they are used, so they carry nothing from one row
     * to the next.
     */
    private String getPrice, addSymbol;
    /** Each product's count, so that a recycled row shows its own product's count. */
    private final HashMap<String, Integer> mCounts = new HashMap<>();
    private Sources mWishList;
    /**
     * Scratch value for the counter listeners. Each click reads it again from the text view, so
     * its earlier value never matters.
     */
    private int setValuePosition = 0;

    /**
     * Wishlist callbacks. The adapter only swaps its own icons and leaves the actual add or remove
     * to the implementer.
     */
    public interface Sources {
        public void AddWishlist(int userId, String productId);

        public void RemoveWishlist(int userId, String productId);
    }

    /**
     * The full list as passed in, held by reference rather than copied. Later changes to the
     * caller's list show up on the next filter.
     */
    ArrayList<CategoryModel.Products> productArrayList = new ArrayList<CategoryModel.Products>();
    /**
     * The subset on screen. Every position and every stored tag indexes this list, not
     * productArrayList.
     */
    ArrayList<CategoryModel.Products> mFilterArray = new ArrayList<CategoryModel.Products>();

    public SubMenuAdapter(SubMenuFragment Activity, ArrayList<CategoryModel.Products> lresponse) {
        mContext = Activity;
        this.productArrayList = lresponse;

        mWishList = mContext;

        // resetViewBeforeLoading clears a recycled ImageView so the previous row's picture does
        // not linger while the new one loads. Loaded images are cached both in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Starts with every product shown, in the given order.
        for(int iSetFilterArray=0;iSetFilterArray < lresponse.size();iSetFilterArray++){
            mFilterArray.add(lresponse.get(iSetFilterArray));
        }
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.relativeCardSubMenu)
        CardView relativeCardSubMenu;
        @InjectView(R.id.img_product)
        ImageView img_product;
        @InjectView(R.id.product_name)
        TextView product_name;
        @InjectView(R.id.price)
        TextView price;
        @InjectView(R.id.txtIncrement)
        TextView txtIncrement;
        @InjectView(R.id.txtValue)
        TextView txtValue;
        @InjectView(R.id.txtDecrement)
        TextView txtDecrement;

        @InjectView(R.id.relativeWishlist)
        RelativeLayout relativeWishlist;
        @InjectView(R.id.progressbar)
        ProgressBar progressbar;
        @InjectView(R.id.priceIcon)
        TextView priceIcon;

        /**
         * Not bound by ButterKnife, so they are found directly. findViewById gives null if the row
         * layout lacks these ids.
         */
        ImageView imgAddWishlist, imgRemoveWishlist;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            imgAddWishlist = (ImageView) itemView.findViewById(R.id.imgAddWishlist);
            imgRemoveWishlist = (ImageView) itemView.findViewById(R.id.imgRemoveWishlist);
        }
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the grid, so the layout params declared on the item's root in XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_submenu_item, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {

        // The URL is the fixed upload folder followed by the product's stored image name. A null
        // name would be appended as the text "null".
        String currentImgURL = "http://media-host.example/foodapp/assets/uploads/"+mFilterArray.get(position).getProduct_image1();
        ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Failure, completion and cancel all hide the spinner, so it does not stay up
                // after a load ends without a picture.
                holder.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                holder.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                holder.progressbar.setVisibility(View.GONE);
            }
        };
        FoodExchangeApplication.getmImageLoader().displayImage(currentImgURL, holder.img_product, options, imageLoadingListener);


        holder.product_name.setTypeface(FoodExchangeApplication.getRegular());
        holder.price.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtDecrement.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtIncrement.setTypeface(FoodExchangeApplication.getRegular());
        holder.txtValue.setTypeface(FoodExchangeApplication.getRegular());
        getUserId = FoodExchangeApplication.onGetUserId();

        holder.product_name.setText(mFilterArray.get(position).getProduct_name());
        // The layout's 1 for a product not counted yet
        Integer count = mCounts.get(mFilterArray.get(position).getProduct_id());
        // Keyed by product id rather than position, so a count survives a filter that moves the
        // product to another row. For example, a product counted to 3 shows 3 wherever it lands.
        holder.txtValue.setText(count == null ? "1" : "" + count);

        // Users cannot wishlist their own products; recycled rows must be shown again
        if (mFilterArray.get(position).getUser_id().equals(getUserId)) {
            holder.relativeWishlist.setVisibility(View.GONE);
        } else {
            holder.relativeWishlist.setVisibility(View.VISIBLE);
        }
        // Reset first, so a product with no details, or whose details throw, shows only the symbol
        // and a space, such as "$ ".
        getPrice = "";
        try {
            if (!mFilterArray.get(position).getProduct_details().isEmpty()) {
                // Only the first details entry gives the price. Any exception here, such as a null
                // details list or a failed cast, is printed and leaves the price empty.
                getPrice = ((CategoryModel.Product_details) mFilterArray.get(position).getProduct_details().get(0)).getPrice();
                Log.e("getPrice",""+getPrice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String wishListValue = mFilterArray.get(position).getIsExistsInWishList();
        // Only "1" and "0" set the icons. Any other value leaves them as this recycled row last
        // had them.
        if (wishListValue.equals("1")) {
            holder.imgAddWishlist.setVisibility(View.GONE);
            holder.imgRemoveWishlist.setVisibility(View.VISIBLE);
        } else if (wishListValue.equals("0")) {
            holder.imgAddWishlist.setVisibility(View.VISIBLE);
            holder.imgRemoveWishlist.setVisibility(View.GONE);
        }

        // The position is stored as the view's tag and read back on click, where its text form is
        // parsed into an index into mFilterArray.
        holder.imgAddWishlist.setTag(position);
        holder.imgAddWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lIndex = Integer.parseInt("" + v.getTag());
                mWishList.AddWishlist(Integer.parseInt(getUserId), mFilterArray.get(lIndex).getProduct_id());
                // The icons swap at once, without waiting on the fragment; the product's stored
                // wishlist flag is left unchanged.
                holder.imgAddWishlist.setVisibility(View.GONE);
                holder.imgRemoveWishlist.setVisibility(View.VISIBLE);
            }
        });
        holder.imgRemoveWishlist.setTag(position);
        holder.imgRemoveWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lIndex = Integer.parseInt("" + v.getTag());
                mWishList.RemoveWishlist(Integer.parseInt(getUserId), mFilterArray.get(lIndex).getProduct_id());
                holder.imgRemoveWishlist.setVisibility(View.GONE);
                holder.imgAddWishlist.setVisibility(View.VISIBLE);
            }
        });

        holder.txtIncrement.setTag(position);
        holder.txtIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int lIndex = Integer.parseInt("" + v.getTag());
                    // The counter shows in the text view and is kept per product. A non-numeric
                    // value is logged and the click is ignored.
                    setValuePosition = Integer.parseInt(holder.txtValue.getText().toString());
                    // There is no upper bound. For example, 1 becomes 2, which is shown at once
                    // and stored in mCounts under this product's id.
                    setValuePosition = setValuePosition + 1;
                    holder.txtValue.setText("" + setValuePosition);
                    mCounts.put(mFilterArray.get(lIndex).getProduct_id(), setValuePosition);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.relativeCardSubMenu.setTag(position);
        holder.relativeCardSubMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lIndex = Integer.parseInt("" + v.getTag());
                // The details screen receives the product id and the current user id as strings;
                // the user id is read fresh here rather than taken from getUserId.
                mContext.startActivity(new Intent(mContext.getActivity(), ProductDetailsActivity.class)
                        .putExtra("productId", "" + mFilterArray.get(lIndex).getProduct_id())
                        .putExtra("added_user_id", "" + FoodExchangeApplication.onGetUserId()));
            }
        });

        holder.txtDecrement.setTag(position);
        holder.txtDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int lIndex = Integer.parseInt("" + v.getTag());
                    setValuePosition = Integer.parseInt(holder.txtValue.getText().toString());
                    // The count stops at 0. From 1 a tap gives 0, and a further tap changes and
                    // stores nothing.
                    if (setValuePosition != 0) {
                        setValuePosition = setValuePosition - 1;
                        holder.txtValue.setText("" + setValuePosition);
                        mCounts.put(mFilterArray.get(lIndex).getProduct_id(), setValuePosition);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        // CAD and USD both show "$", and INR shows the rupee sign; another currency shows its code.
        addSymbol = mFilterArray.get(position).getCurrency();
        if (mFilterArray.get(position).getCurrency().equals("CAD")) {
            addSymbol = "$";
        }
        if (mFilterArray.get(position).getCurrency().equals("USD")) {
            addSymbol = "$";
        }
        if (mFilterArray.get(position).getCurrency().equals("INR")) {
            addSymbol = "\u20B9";
        }
        // The symbol and the price are joined by a space; for example, CAD with a price of 12
        // shows "$ 12".
        holder.price.setText(addSymbol+" "+getPrice);
    }

    @Override
    public int getItemCount() {
        return mFilterArray.size();
    }

    /**
     * An empty query restores the full list in its original order, and any other query keeps only
     * the names containing it. Both paths change mFilterArray in place, so both must call
     * notifyDataSetChanged.
     */
    public void onFilerArrayList(String query) {
        if (query.length() > 0) {
            filterall(productArrayList, query);
            notifyDataSetChanged();
        } else {
            mFilterArray.clear();
            for (int iSetFilterArray = 0; iSetFilterArray < productArrayList.size(); iSetFilterArray++) {
                mFilterArray.add(productArrayList.get(iSetFilterArray));
            }
            notifyDataSetChanged();
        }
    }

    private void filterall(ArrayList<CategoryModel.Products> models, String query) {
        // Both the query and each name are lowercased, so the query "ri" matches the name "Rice".
        // The matches keep the full list's order.
        query = query.toLowerCase();
        mFilterArray.clear();
        for (CategoryModel.Products model : models) {
            final String text = model.getProduct_name().toLowerCase();
            if (text.contains(query)) {
                mFilterArray.add(model);
            }
        }
    }
}
