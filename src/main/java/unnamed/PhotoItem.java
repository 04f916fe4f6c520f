package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked image: its thumbnail, its folder or full path (subtitle) and its file name (imagePath).
 * Passed between activities as an Intent extra.
 */
public class PhotoItem implements Parcelable {

	public Bitmap thumbnail;
	public String subtitle;
	public String imagePath;

	public PhotoItem() {
	}

	protected PhotoItem(Parcel in) {
		thumbnail = in.readParcelable(Bitmap.class.getClassLoader());
		subtitle = in.readString();
		imagePath = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(thumbnail, flags);
		dest.writeString(subtitle);
		dest.writeString(imagePath);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
		@Override
		public PhotoItem createFromParcel(Parcel in) {
			return new PhotoItem(in);
		}

		@Override
		public PhotoItem[] newArray(int size) {
			return new PhotoItem[size];
		}
	};
}
