package app.core.ext

import com.bumptech.glide.Glide

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("android:imagePath")
fun loadImage(view: ImageView, path: String) {
    Glide.with(view).load(path).into(view)
}

@BindingAdapter("android:readableSize")
fun setReadableSize(view: TextView, size: Long) {
    view.text = Formatter.formatFileSize(view.context, size)
}
