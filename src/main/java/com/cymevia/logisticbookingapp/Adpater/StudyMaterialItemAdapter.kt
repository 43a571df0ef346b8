/*
 * Lists study material entries in a RecyclerView and routes taps on each row by file type.
 * onBindViewHolder picks an icon from getStudyMaterialFileType, loads the name and thumbnail, and
 * wires three handlers: download, open in PlayerActivity or MaterialShowActivity, and delete.
 * Delete is handed back to the adapter's context, so that context must be StudyMaterialActivity,
 * FolderNameActivity, SubFolderActivity or SubSubFolderActivity for a delete tap to do anything.
 * user_type decides whether the delete icon is shown.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenletro.schoolmanagementsystem.Activity.StudyMaterial.FolderNameActivity
import com.fenletro.schoolmanagementsystem.Activity.StudyMaterial.MaterialShowActivity
import com.fenletro.schoolmanagementsystem.Activity.StudyMaterial.PlayerActivity
import com.fenletro.schoolmanagementsystem.Activity.StudyMaterial.StudyMaterialActivity
import com.fenletro.schoolmanagementsystem.Activity.StudyMaterial.SubFolderActivity
import com.fenletro.schoolmanagementsystem.Activity.StudyMaterial.SubSubFolderActivity
import com.fenletro.schoolmanagementsystem.Network.model.StudyMaterial.StudyMaterialList
import com.fenletro.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.study_material_item_layout.view.*

class StudyMaterialItemAdapter(var user_type: String,
    private var arrayList: List<StudyMaterialList>, private val context: Context
) : RecyclerView.Adapter<StudyMaterialItemAdapter.ViewHolder>() {
    public class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    // create a new view holder to represent an item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflate the item layout
        val view = LayoutInflater.from(context)
            .inflate(R.layout.study_material_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    // connect view holder and data
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A user_type of exactly "4" hides the delete icon; any other value shows it. Both
        // branches set visibility, so a recycled row never keeps the previous item's state.
        if (user_type.equals("4")) {
            holder.itemView.delete_icon.visibility = View.GONE
        } else {
            holder.itemView.delete_icon.visibility = View.VISIBLE

        }
        // Type matching is case-sensitive: only photo accepts both "photo" and "Photo", so for
        // example "Audio" falls through to the final branch.
        if (arrayList.get(position).getStudyMaterialFileType().equals("photo") || arrayList.get(
                position
            ).getStudyMaterialFileType().equals("Photo")
        ) {
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.ic_gallery))
                .into(holder.itemView.img_icon)
        } else if (arrayList.get(position).getStudyMaterialFileType().equals("file")) {
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.ic_pdf_file))
                .into(holder.itemView.img_icon)


        } else if (arrayList.get(position).getStudyMaterialFileType().equals("audio")) {
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.ic_headphones))
                .into(holder.itemView.img_icon)
        } else if (arrayList.get(position).getStudyMaterialFileType().equals("video link")) {
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.ic_youtube))
                .into(holder.itemView.img_icon)
        } else {
            // Every unmatched type, including "video", gets the same ic_youtube icon as "video
            // link".
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.ic_youtube))
                .into(holder.itemView.img_icon)
        }
        // folder_name shows the material name, prefixed with "" so any value becomes text.
        holder.itemView.folder_name.text = "" + arrayList.get(position).getStudyMaterialName()
        // The thumbnail loads into thumbnail_img separately from img_icon, with the gradient
        // drawable as placeholder while it loads.
        Glide.with(context).load(
            arrayList
                .get(position)
                .getmStudyMaterialFileThumbnail()
        ).placeholder(context.resources.getDrawable(R.drawable.grdient_primary_color))
            .into(holder.itemView.thumbnail_img)
        // Passes the row's getStudyMaterialFile value to Links.download_video along with the
        // adapter's context.
        holder.itemView.download_img.setOnClickListener {
            com.fenletro.schoolmanagementsystem.Network.Webutlis.Links.download_video(
                context,
                arrayList.get(position).getStudyMaterialFile()
            )
        }
        // The whole card is the tap target for opening the material, using the position captured
        // when this row was bound.
        holder.itemView.batch_class_cv.setOnClickListener {
            // Only "video link" and "video" open PlayerActivity; every other type, photo, file and
            // audio included, opens MaterialShowActivity. Both targets receive the same Url_link
            // and File_Type extras.
            if (arrayList.get(position).getStudyMaterialFileType().equals("video link")) {
                val intent = Intent(context, PlayerActivity::class.java)
                // NEW_TASK is needed for startActivity when context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList.get(position).getStudyMaterialFile())
                intent.putExtra("File_Type", arrayList.get(position).getStudyMaterialFileType())
                context.startActivity(intent)
            } else if (arrayList.get(position).getStudyMaterialFileType().equals("video")) {
                val intent = Intent(context, PlayerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList.get(position).getStudyMaterialFile())
                intent.putExtra("File_Type", arrayList.get(position).getStudyMaterialFileType())
                context.startActivity(intent)
            } else {
                val intent = Intent(context, MaterialShowActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", arrayList.get(position).getStudyMaterialFile())
                intent.putExtra("File_Type", arrayList.get(position).getStudyMaterialFileType())
                context.startActivity(intent)
            }

        }
        // Each check smart-casts context and calls that activity's
        // api_calling_for_delete_study_materil with the row's getStudyMaterialId; when context is
        // none of the four types, the tap does nothing.
        holder.itemView.delete_icon.setOnClickListener {
            if (context is StudyMaterialActivity) {
                context.api_calling_for_delete_study_materil(
                    arrayList.get(position).getStudyMaterialId()
                )
            }
            if (context is FolderNameActivity) {
                context.api_calling_for_delete_study_materil(
                    arrayList.get(position).getStudyMaterialId()
                )
            }
            if (context is SubFolderActivity) {
                context.api_calling_for_delete_study_materil(
                    arrayList.get(position).getStudyMaterialId()
                )
            }
            if (context is SubSubFolderActivity) {
                context.api_calling_for_delete_study_materil(
                    arrayList.get(position).getStudyMaterialId()
                )
            }
        }
    }
}
