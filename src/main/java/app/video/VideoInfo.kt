package app.video

/** One video of a list: its address (a URL or the path of a file on the device), name and preview. */
class VideoInfo(val videoUrl: String?, val name: String?, val imageUrl: String?)
