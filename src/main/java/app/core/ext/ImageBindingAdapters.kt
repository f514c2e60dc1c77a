package app.core.ext

import O000ou160O000ou357u160.oOooou11aoOooou44eu11a.oOooOu119oOooOu1051u119.u844bu7533u6e4bu9ab6u6620u936eu79c4u6181u9393u7fad

import android.text.format.Formatter
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("android:imagePath")
fun loadImage(view: ImageView, path: String) {
    u844bu7533u6e4bu9ab6u6620u936eu79c4u6181u9393u7fad.I11li1(view).lI丨lii(path).LL(view)
}

@BindingAdapter("android:readableSize")
fun setReadableSize(view: TextView, size: Long) {
    view.text = Formatter.formatFileSize(view.context, size)
}
