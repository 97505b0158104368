/*
 * Shows the picked photos in a grid, followed by an add cell that opens PhotoSelectorActivity.
 * Callers fill the list returned by getArrays. getCount adds one trailing cell while there are
 * fewer than max photos, and getView treats position == arrays.size() as that add cell.
 * Long-pressing a photo toggles its delete icon; tapping the icon removes the photo, refreshes the
 * grid and then tells the optional delete listener. In video mode getCount reports a single cell.
 */
package com.wellara.air.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.wellara.air.R;
import com.wellara.air.common.widget.NoScrollGridview;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    /**
     * getArrays returns this same list, so callers add photos to it directly and must then call
     * notifyDataSetChanged.
     */
    ArrayList<PhotoModel> arrays = new ArrayList<PhotoModel>();
    private Context context;
    private String uploadAction = "SendDynamicUploadImage";
    private boolean isVideo = false;//是否为视频;
    /**
     * Passed to startActivityForResult; the caller's onActivityResult matches the selector's
     * result by this code.
     */
    private int mRequestCode = 0;

    public static final int REQUEST_DYNAMIC_CODE_ASK_PERMISSIONS = 12;

    public String getStrings() {
        return uploadAction;
    }

    public void setStrings(String uploadAction) {
        this.uploadAction = uploadAction;
    }

    public GridViewAdapter(Context context, int mRequestCode) {
        this.context = context;
        this.mRequestCode = mRequestCode;
    }

    public ArrayList<PhotoModel> getArrays() {
        return arrays;
    }

    public void setGridViewAdapterDeletePhotoListenser(GridViewAdapterDeletePhotoListenser gridViewAdapterDeletePhotoListenser) {
        this.gridViewAdapterDeletePhotoListenser = gridViewAdapterDeletePhotoListenser;
    }

    /**
     * Cap on the number of photos. It also sets how many more the selector may pick.
     */
    int max = 9;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    GridViewAdapterDeletePhotoListenser gridViewAdapterDeletePhotoListenser;

    @Override
    public int getCount() {
        //变为视频以后只能有一个;
        if (isVideo) {
            return 1;
        }

        // With max 9: at 9 photos the grid shows 9 cells and no add cell; at 4 photos it shows 5
        // cells, the last being the add cell.
        if (arrays.size() >= max) {//控制最大个数;
            return  max;
        }

        return arrays.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Items are just their positions; the cell data is read from arrays in getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final ViewHolder hodler ;
        // The add cell, and any call without a view to reuse, inflates a fresh view instead of
        // reusing the recycled one.
        if (view !=null && position !=arrays.size()) {
            hodler = (ViewHolder)view.getTag();
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.feed_item,null);
            hodler = new ViewHolder();
            hodler.gridimage = (ImageView)view.findViewById(R.id.gridimage);
            hodler.griddelete = (ImageView)view.findViewById(R.id.delete_photo);
            view.setTag(hodler);
        }

        // While the NoScrollGridview is measuring, the view is returned without images or
        // listeners, so measure passes load no images.
        if (parent instanceof NoScrollGridview && ((NoScrollGridview)parent).isOnMeasure) {
            return view;
        }

        // Hidden on every bind, so a reused view does not keep a delete icon shown by an earlier
        // long press.
        hodler.griddelete.setVisibility(View.INVISIBLE);

        hodler.griddelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time. The listener then gets that same
                // index, which now refers to a photo already removed.
                arrays.remove(position);
                notifyDataSetChanged();
                if (gridViewAdapterDeletePhotoListenser != null) {
                    gridViewAdapterDeletePhotoListenser.deletephoto(position);
                }

            }
        });

        // A null entry in arrays also shows the upload placeholder.
        if(position==arrays.size() || arrays.get(position) == null){
            hodler.gridimage.setImageResource(R.mipmap.n15_upload);

        }else{
            String imagePath = "file:///"+arrays.get(position).getOriginalPath();

            ImageLoader.getInstance().displayImage(imagePath, hodler.gridimage);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add cell reacts to a tap. The context must be an Activity, since it is
                // cast to start the selector for a result.
                if(position==arrays.size()){
                        Intent intent = new Intent(context, PhotoSelectorActivity.class);
                        intent.putExtra("INTENT_ISCANSELECTGIF", true);
                        intent.putExtra("intent_iscanselectvideo", false);
                        intent.putExtra("intent_iscan_select_imgs", true);
                        // With max 9 and 4 photos, the selector may pick up to 5 more.
                        intent.putExtra("intent_photo_num_limit", max - arrays.size());
                        ((Activity) context).startActivityForResult(intent, mRequestCode);

                }

            }
        });


        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The add cell ignores long presses. Returning false leaves the long press
                // unconsumed.
                if(position!=arrays.size()){

                    if (hodler.griddelete.getVisibility() == View.VISIBLE) {
                        hodler.griddelete.setVisibility(View.INVISIBLE);
                    } else {
                        hodler.griddelete.setVisibility(View.VISIBLE);
                    }


                }
                return false;
            }
        });

        return view;
    }



    /**
     * Holds the two image views of a cell, stored on the view with setTag so reused views skip
     * findViewById.
     */
    private class ViewHolder{
        ImageView gridimage;
        ImageView griddelete;
    }

    /**
     * Called after a photo is removed and the grid refreshed, with the index the photo had.
     */
    public interface GridViewAdapterDeletePhotoListenser {
        public void deletephoto(int position);
    }
}
