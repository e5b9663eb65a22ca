/*
 * Shows a document or web page named by the launching intent inside a WebView, with an optional
 * header, a back button and a download button. onCreate inflates the binding, wires the header and
 * buttons, installs the page client, and only then reads the intent extras and loads the page. The
 * extension extra picks how the URL is loaded: pdf and doc/docx go through an external embedded
 * viewer that gets the URL encoded as a query parameter, and anything else loads directly. The
 * nested client intercepts every navigation, turning share, dial and close links into intents and
 * hiding the loading indicator when a page finishes.
 */
package com.lantalin.beato.ui

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityPdfWebViewBinding

import java.util.ArrayList

class PdfWebViewActivity : AppCompatActivity() {
    private val TAG = PdfWebViewActivity::class.java.simpleName
    private lateinit var binding : ActivityPdfWebViewBinding
    private var headerView: ConstraintLayout? = null
    private var downloadButton: ImageView? = null
    private var backButton: ImageView? = null
    /**
     * Replaced in openWebView by the intent's URL extra; the download button uses this value, so a
     * download fetches the raw document rather than the viewer page that wraps it.
     */
    var assessmentUrl = "https://www.app.example/"
    /**
     * Only checked for null: a null page hides the header, and any value shows it.
     */
    var page: String? = null
    var extension : String?= null
    var progressDialog : ProgressDialog? = null
    private val launchers: List<TwaLauncher> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views are looked up before openWebView because it dereferences headerView with !!; the
        // client is set before any load so that the first finished page reaches the listener.
        initializeViews()
        initializeWebView()

        openWebView()
    }

    private fun initializeViews() {
        headerView = findViewById(R.id.header_view)

        binding.wbBackButton.setOnClickListener {
            finish()
        }

        binding.dnDownloadButton.setOnClickListener {
            downloadPdf(assessmentUrl)
        }
    }

    private fun initializeWebView() {
        binding.pdfWebview.webChromeClient = WebChromeClient()
        // The listener hides the loading indicator each time the client reports a finished page.
        binding.pdfWebview.webViewClient = MyBrowser(object : PdfWebViewListener {
            override fun onFinished() {
                binding.avi.visibility = View.GONE
            }
        })
        binding.pdfWebview.settings.javaScriptEnabled = true
    }

    private fun downloadPdf(url: String) {
        // Saves to the public Downloads directory under the fixed name Beato and shows a
        // notification while running and after completion; the URL is used exactly as given.
        val request = DownloadManager.Request(Uri.parse(url))
                .setTitle("Downloading")
                .setDescription("Downloading file...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Beato")

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns at once; the system download service performs the transfer.
        downloadManager.enqueue(request)
    }

    private fun openWebView() {
        binding.pdfWebview.settings.setSupportZoom(false)
        binding.pdfWebview.settings.builtInZoomControls = false
        binding.pdfWebview.settings.displayZoomControls = false
        binding.pdfWebview.settings.loadWithOverviewMode = true
        binding.pdfWebview.settings.useWideViewPort = true
        binding.pdfWebview.settings.loadsImagesAutomatically = true
        binding.pdfWebview.visibility = View.VISIBLE
        binding.pdfWebview.settings.javaScriptEnabled = true
        binding.pdfWebview.overScrollMode = View.OVER_SCROLL_NEVER
        binding.pdfWebview.isVerticalScrollBarEnabled = false
        binding.pdfWebview.isHorizontalScrollBarEnabled = false

        // safeBrowsingEnabled exists on WebSettings only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.pdfWebview.settings.safeBrowsingEnabled = true
        }

        // The intent must carry the assesment_url extra, spelled as here, or !! throws and the
        // activity fails to start.
        assessmentUrl = intent.getStringExtra("assesment_url")!!
        page = intent.getStringExtra("page")
        extension = intent.getStringExtra("extension")

        if (page == null) {
            headerView!!.visibility = View.GONE
        } else {
            headerView!!.visibility = View.VISIBLE
        }

        when(extension) {
            // Without an extension nothing is loaded
            null -> {}
            "pdf" -> binding.pdfWebview.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(assessmentUrl)}")
            "doc","docx" -> binding.pdfWebview.loadUrl("https://view.officeapps.live.com/op/embed.aspx?src=${Uri.encode(assessmentUrl)}")
            else -> binding.pdfWebview.loadUrl(assessmentUrl)
        }
    }

    /**
     * Steps back through the WebView history first and closes the activity only when there is
     * nothing to go back to.
     */
    override fun onBackPressed() {
        if (binding.pdfWebview.canGoBack()) {
            binding.pdfWebview.goBack()
        } else {
            finish()
        }
    }

    /**
     * Decides every navigation itself: shouldOverrideUrlLoading always returns true, so the
     * WebView never follows a link on its own, and plain links are reloaded by hand in the last
     * branch.
     */
    inner class MyBrowser(public val pdfWebViewListener: PdfWebViewListener) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.e("lifestyle", url)
            val uri = Uri.parse(url)
            // Query values are read only from hierarchical URIs because getQueryParameter throws
            // on opaque ones such as tel:123; for those URIs both values stay null.
            val imgMsg = if (uri.isHierarchical) uri.getQueryParameter("msg") else null
            val imgUrl = if (uri.isHierarchical) uri.getQueryParameter("imgUrl") else null

            // Checks run in order and the first match wins; several use contains, so a share link
            // whose text includes go-back closes the activity instead of sharing.
            if (url.contains("go-back")) {
                finish()
            } else if (url.startsWith("whatsapp://send")) {
                // getPackageInfo throws NameNotFoundException when the target package is not
                // installed, and the catch then opens that package's store page instead.
                val pm = packageManager
                try {
                    pm.getPackageInfo(
                        "com.whatsapp",
                        PackageManager.GET_ACTIVITIES
                    )
                    val whatsappIntent = Intent(Intent.ACTION_SEND)
                    whatsappIntent.type = "text/plain"
                    // Message and image URL are joined with a space here and in the next branch;
                    // the two branches after that join them with no separator.
                    whatsappIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "$imgMsg $imgUrl"
                    )
                    whatsappIntent.setPackage("com.whatsapp")
                    startActivity(whatsappIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    val goToMarket = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en&gl=US")
                    )
                    // NEW_TASK opens the store page in its own task.
                    goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(goToMarket)
                }
                return true
            } else if (url.startsWith("instagram://share")) {
                val pm = packageManager
                try {
                    pm.getPackageInfo(
                        "com.instagram.android",
                        PackageManager.GET_ACTIVITIES
                    )
                    val instagramIntent = Intent(Intent.ACTION_SEND)
                    instagramIntent.type = "text/plain"
                    instagramIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "$imgMsg $imgUrl"
                    )
                    instagramIntent.setPackage("com.instagram.android")
                    startActivity(instagramIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    val goToMarket = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android&hl=en_IN&gl=US")
                    )
                    goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(goToMarket)
                }
                return true
            } else if (url.startsWith("https://twitter.com/intent/tweet")) {
                // Handed to whatever app handles this https URL, with no install check.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(i)
                return true
            } else if (url.startsWith("tg://share")) {
                val pm = packageManager
                try {
                    pm.getPackageInfo(
                        "org.telegram.messenger",
                        PackageManager.GET_ACTIVITIES
                    )
                    val telegramIntent = Intent(Intent.ACTION_SEND)
                    telegramIntent.type = "text/plain"
                    telegramIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "$imgMsg$imgUrl"
                    )
                    telegramIntent.setPackage("org.telegram.messenger")
                    startActivity(telegramIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    val goToMarket = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger&hl=en_IN&gl=US")
                    )
                    goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(goToMarket)
                }
                return true
            } else if (url.startsWith("share://facebook")) {
                val pm = packageManager
                try {
                    pm.getPackageInfo(
                        "com.facebook.katana",
                        PackageManager.GET_ACTIVITIES
                    )
                    val facebookIntent = Intent(Intent.ACTION_SEND)
                    facebookIntent.type = "text/plain"
                    facebookIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "$imgMsg$imgUrl"
                    )
                    facebookIntent.setPackage("com.facebook.katana")
                    startActivity(facebookIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    val goToMarket = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana&hl=en&gl=US")
                    )
                    goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(goToMarket)
                }
                return true
            } else if (url.contains("share_all")) {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, "$imgMsg$imgUrl")
                startActivity(Intent.createChooser(sendIntent, "Share via"))
            } else if (url.contains("tel:")) {
                // For an opaque link such as tel:5551234 the URI itself is dialed; for a
                // hierarchical one that contains tel:, the number comes from the msg parameter, so
                // ?msg=123 dials tel:123.
                val dialIntent =
                    Intent(Intent.ACTION_DIAL, if (uri.isHierarchical) Uri.parse("tel:$imgMsg") else uri)
                startActivity(dialIntent)
            } else {
                // Loaded in the same view, so the page joins the history that onBackPressed walks.
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Fires for every finished load, and nothing here shows the indicator again, so it
            // stays hidden after the first page.
            pdfWebViewListener.onFinished()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Logs the code and failing URL to standard output after the default handling; the
            // page is not retried.
            println("on onReceivedError $errorCode $failingUrl")
        }
    }

    interface PdfWebViewListener {
        fun onFinished()
    }
}
