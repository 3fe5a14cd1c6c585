/*
 * Shows a product's reviews as a paged list with one summary header row on top, built on
 * PagedListAdapter. Position 0 is always the header, which reads the review summary set through
 * updateData, draws the average rating and per-score bars, and hosts the sort spinner that posts a
 * new order to the view model. Every later position shows the paged ReviewItem at position minus
 * one. Each item can expand its text, open its nested replies and report an add-comment tap
 * through the constructor callback.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutOpiniiDataBinding
import com.sytavik.mobile.android.databinding.LayoutOpiniiItemsBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2ProductReview
import com.sytavik.mobile.android.modelsMagento2.ReviewItem
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.AdapterDataObserverProxy
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The manager is the outer list's layout manager, used to scroll a review back into view when its
 * replies open.
 */
class ProductOpiniiRecyclerAdaptor (val manager: LinearLayoutManager,
                                    val opiniiViewModel:ProductOpiniiViewModel,
                                    private val itemCommentClickListener: (String,String,String, Float,Int) -> Unit) :
    PagedListAdapter<ReviewItem, RecyclerView.ViewHolder>(diff_callback) {

    /**
     * The summary for the header, held apart from the paged items; the header shows nothing until
     * updateData supplies it.
     */
    private var revData:Magento2ProductReview? = null

    inner class ViewHolder(val binding: LayoutOpiniiItemsBinding) : RecyclerView.ViewHolder(binding.root)
    {
        /**
         * Every field and listener is reset here, because recycled holders keep state from the
         * review they showed before. poz is the adapter position, so it counts the header.
         */
        fun bind(item: ReviewItem, poz:Int)
        {
            with(binding){
               opiniiItemsTitle.text = item.title
                // Ratings are divided by 20 to give stars, so 80 becomes 4.0; a null rating shows
                // 0.
                opiniiItemRatingStarts.rating = if (item.rating != null) item.rating!! / 20f else 0f
                if(item.verified_purchase == true) opiniiItemRatingVerificareAchizitie.visibility = View.VISIBLE else opiniiItemRatingVerificareAchizitie.visibility = View.GONE
                // created_at is parsed as GMT and shown in the device's default zone as
                // day.month.year, so the shown day can differ from the stored one near midnight.
                val DateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("RO"))
                DateFormat1.timeZone = TimeZone.getTimeZone("GMT")
                val DateFormat2 = SimpleDateFormat("dd.MM.yyyy", Locale("RO"))
                val datemmm = if (item.created_at != null) DateFormat1.parse(item.created_at!!) else null
                timber.log.Timber.d("hhhhh2   $datemmm")

                // Text starts collapsed to two lines with the toggle checked; the toggle listener
                // further down relies on this starting state.
                opiniiTextReview.maxLines = 2
                opiniiTextButtonMaimult.isChecked = true
                opiniiTextButtonMaimult.text = "Vezi tot"
                opiniiTextNickNameDate.text = "scris de ${item.nickname} la ${if(datemmm != null) DateFormat2.format(datemmm) else null}"
                opiniiTextReview.text = item.detail?.trimStart()

           // Posted because the text layout exists only after measuring; if the last visible line
           // is ellipsized, the text is longer than two lines and "Vezi tot" is shown, otherwise
           // the toggle is hidden.
           opiniiTextReview.post {

                    val lineCount: Int? = opiniiTextReview.layout?.lineCount
                    if (lineCount != null && lineCount > 0) {
                        // Check if the last line of text is ellipsized.
                        if (opiniiTextReview.layout.getEllipsisCount(lineCount - 1) > 0)
                        {opiniiTextButtonMaimult.visibility = View.VISIBLE}
                        else{opiniiTextButtonMaimult.visibility = View.GONE}
                    }
                }

                // Replies start hidden on every bind and get a fresh vertical layout manager for
                // the nested list.
                opiniiTextRecyclerComments.visibility = View.GONE
                opiniiTextRecyclerComments.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
                opiniiTextRecyclerComments.setHasFixedSize(true)
                timber.log.Timber.d("line count---  ${opiniiTextReview.maxLines}")

                // With no replies the count button reads "0 comentarii" and is made unclickable;
                // otherwise it uses the singular form for exactly one reply.
                if (item.children == null || item.children!!.isEmpty()) {
                    opiniiTextButtonViewComents.text = "0 comentarii"
                    opiniiTextButtonViewComents.setClickable(false)
                } else {
                    val adaptor = ProductOpiniiComentsRecyclerAdaptor(item.children!!)
                    opiniiTextRecyclerComments.adapter = adaptor
                    opiniiTextButtonViewComents.text = if (item.children!!.size == 1) "${item.children!!.size} comentariu" else "${item.children!!.size} comentarii"
                    opiniiTextButtonViewComents.setClickable(true)

                        opiniiTextButtonViewComents.setOnClickListener {
                            // A checkable button has already flipped its state when the click
                            // listener runs, so checked here means it has just been closed.
                            // Opening scrolls the outer list to this review so the revealed
                            // replies start in view.
                            if (opiniiTextButtonViewComents.isChecked) {
                                opiniiTextRecyclerComments.visibility = View.GONE
                                showComment = false
                            } else {
                                opiniiTextRecyclerComments.visibility = View.VISIBLE
                                showComment = true
                                manager.scrollToPosition(poz)
                            }
                        }
                }
                opiniiTextButtonAddComents.setOnClickListener {
                    // Passes title, trimmed detail, the same byline as shown, the star value and
                    // the review id; review_id must be set or this throws.
                    itemCommentClickListener.invoke(item.title ?: "",item.detail?.trimStart() ?: "","scris de ${item.nickname} la ${if(datemmm != null) DateFormat2.format(datemmm) else null}",if (item.rating != null) item.rating!! / 20f else 0f ,item.review_id!!)
                }

                opiniiTextButtonMaimult.setOnClickListener {
                   // Checked after the flip means collapse back to two lines; unchecked means show
                   // up to 100 lines.
                   if(opiniiTextButtonMaimult.isChecked){
                       opiniiTextReview.maxLines = 2
                       opiniiTextButtonMaimult.text = "Vezi tot"

                   }
                   else{
                       opiniiTextReview.maxLines = 100
                       opiniiTextButtonMaimult.text ="Ascunde"

                   }
                }

            }
        }
    }
    private var showComment = false
    /**
     * Lets the header ignore the first selection callback, which fires when the spinner's adapter
     * is attached, so only user picks change the order.
     */
    var spinnerInitial = false

    inner class ViewHolderHeader(val binding: LayoutOpiniiDataBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind()
        {
            if(revData!= null){
            with(binding) {
      // The sort filter is hidden when the summary holds no items.
      if(revData?.items?.isEmpty() == true) opiniiFilter.visibility = View.GONE else {  opiniiFilter.visibility= View.VISIBLE
                val adapter = ArrayAdapter(itemView.context, R.layout.layout_spinner_item, SORTOPINII)
              // The spinner is set up only once per header view, so rebinding does not post a new
              // order.
              if(spinner1.adapter == null) { spinner1.adapter = adapter
                  spinnerInitial = false
                  spinner1.onItemSelectedListener =  object: AdapterView.OnItemSelectedListener {
                      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                          // The position indexes SortOrderOpinii.values(), so the entries of
                          // SORTOPINII must follow the same order as that enum.
                          if(spinnerInitial) {opiniiViewModel.order.postValue(SortOrderOpinii.values()[position].restText)}
                          else spinnerInitial = true
                      }
                      override fun onNothingSelected(parent: AdapterView<*>?) {
                          TODO("Not yet implemented")
                      }
                  }
              }
      }
                opiniiTextRating.text = (if (revData?.rating != null) revData?.rating!! / 20f else null).toString()
                opiniiNrOpinii.text = "${revData?.reviews} opinii"
                    opiniiRatingStarts.rating = if (revData?.rating != null) revData?.rating!! / 20f else 0f

                // Each bar's progress is 5 plus the score's share of all reviews as a percent: 3
                // of 12 reviews gives 5 + 25 = 30. A count of exactly 0 gives the minimum 5 and
                // "(0)"; the other branch needs a count and a reviews total to be present.
                val score1 = revData?.ratings?.firstOrNull{ it?.score == 1}?.count?.toFloat()
                if(score1 == 0f) {opiniiProgressBar1.progress = 5
                    opiniiProgressBarText1.text = "(0)"
                }
                else{
                    opiniiProgressBar1.progress = 5+ (score1!! / revData!!.reviews!!.toFloat() * 100).toInt()
                    opiniiProgressBarText1.text = "(${score1!!.toInt()})"
                }

                val score2 = revData?.ratings?.firstOrNull{ it?.score == 2}?.count?.toFloat()
                if(score2 == 0f) {
                    opiniiProgressBar2.progress = 5
                    opiniiProgressBarText2.text = "(0)"
                }
                else{
                    opiniiProgressBar2.progress = 5 +(score2!! / revData!!.reviews!!.toFloat() * 100).toInt()
                    opiniiProgressBarText2.text = "(${score2!!.toInt()})"
                }

                val score3 = revData?.ratings?.firstOrNull{ it?.score == 3}?.count?.toFloat()
                if(score3 == 0f) {
                    opiniiProgressBar3.progress = 5
                    opiniiProgressBarText3.text = "(0)"
                }
                else{
                    opiniiProgressBar3.progress = 5+(score3!! / revData!!.reviews!!.toFloat() * 100).toInt()
                    opiniiProgressBarText3.text = "(${score3!!.toInt()})"
                }

                val score4 = revData?.ratings?.firstOrNull{ it?.score == 4}?.count?.toFloat()
                if(score4 == 0f) {
                    opiniiProgressBar4.progress = 5
                    opiniiProgressBarText4.text = "(0)"
                }
                else{
                    opiniiProgressBar4.progress =  5+(score4!! / revData!!.reviews!!.toFloat() * 100).toInt()
                    opiniiProgressBarText4.text = "(${score4!!.toInt()})"
                }

                val score5 = revData?.ratings?.firstOrNull{ it?.score == 5}?.count?.toFloat()
                if(score5 == 0f) {
                    opiniiProgressBar5.progress = 5
                    opiniiProgressBarText5.text = "(0)"
                }
                else{
                    opiniiProgressBar5.progress =  5+(score5!! / revData!!.reviews!!.toFloat() * 100).toInt()
                    opiniiProgressBarText5.text = "(${score5!!.toInt()})"
                }
            }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The header type is checked first; any other type gets a review item holder.
        return if(viewType == ITEM_TYPE_HEADER){
            ViewHolderHeader(LayoutOpiniiDataBinding.inflate(inflater, parent, false))
        } else {
            ViewHolder(LayoutOpiniiItemsBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is reserved for the header; other positions use the base type, which must
        // differ from ITEM_TYPE_HEADER.
        if (position == 0) {
            return ITEM_TYPE_HEADER
        }
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        // One more than the paged items, for the header row.
        return super.getItemCount() + 1
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // Each observer is wrapped with the header count 1, the same offset added in getItemCount
        // and subtracted when binding.
        super.registerAdapterDataObserver(AdapterDataObserverProxy(observer, 1))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ProductOpiniiRecyclerAdaptor.ViewHolder){
            // Shifts back by one to skip the header; a null item, such as a page not yet loaded,
            // leaves the holder unbound.
            getItem(position-1)?.let { holder.bind(it,position) }
        }
        else if (holder is ProductOpiniiRecyclerAdaptor.ViewHolderHeader){
            holder.bind()
        }
    }

    /**
     * Replaces the summary and notifies the whole list so the header binds again with the new
     * data.
     */
    fun updateData(dat : Magento2ProductReview){
        revData = dat
        notifyDataSetChanged()
    }

    companion object{
        val diff_callback = object : DiffUtil.ItemCallback<ReviewItem>() {
            // Reviews match by review_id, and their contents by equals of ReviewItem.
            override fun areItemsTheSame(oldItem: ReviewItem, newItem: ReviewItem) = oldItem.review_id == newItem.review_id
            override fun areContentsTheSame(oldItem: ReviewItem, newItem: ReviewItem) = oldItem == newItem
        }
        private const val ITEM_TYPE_HEADER = 29856
    }

}
