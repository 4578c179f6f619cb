/*
 * Lets a registering worker attach three ID-card photos and up to three skill-certificate photos,
 * then submits the server paths of those photos with the rest of the registration data. Each image
 * slot's click handler sets flag and current_file, then opens a bottom dialog that offers the
 * camera or the gallery. The chosen image goes through an external crop step that writes into
 * current_file. onActivityResult decodes that file, shows it in the slot's ImageView and uploads
 * it on a background thread, and the returned path lands in id_mMap or sckill_mMap under the
 * slot's position. submit checks those maps, then posts a UserXg built from them and from static
 * values that other screens set.
 */
package com.lorvito.wannengxiaoge.activity.register;

import com.lorvito.wannengxiaoge.api.ApiUrls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.bean.MyUserXg;
import com.lorvito.wannengxiaoge.bean.UserXg;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.connect.UploadUtil;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.lorvito.wannengxiaoge.util.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@EActivity(R.layout.register2)
public class RegisterTwoActivity extends Activity {
	public static Bitmap HeadRes;

	@ViewById(R.id.idcard)
	ImageView idcard;
	@ViewById(R.id.idcard1)
	ImageView idcard1;
	@ViewById(R.id.idcard2)
	ImageView idcard2;// 身份证三张照片的上传
	@ViewById(R.id.skilcard3)
	ImageView skilcard3;
	@ViewById(R.id.skilcard1)
	ImageView skilcard1;//技能照片上传
	@ViewById(R.id.skilcard2)
	ImageView skilcard2;
	@ViewById(R.id.topbar)
	View topbar;
	@ViewById(R.id.tv_agrement)
	TextView tv_agrement;
	/**
	 * Holds the most recently built picker dialog; closeDialog dismisses only this latest
	 * instance.
	 */
	Dialog selectDial;

	public Bitmap bitmap;
	String imgStr;
	/**
	 * Crop output location; startPhotoZoom sets it, the crop result decodes from it, and the
	 * upload thread clears it.
	 */
	Uri uritempFile;
	File idcard_imgfile;
	MyUserXg user;


	@StringRes
	String title_register;

	/**
	 * Runs after the views are bound. It builds fixed file paths for the six image slots under the
	 * external storage root and deletes any files already there, so photos from an earlier session
	 * are not shown or uploaded again.
	 */
	@AfterViews
	void init() {
		try {
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, "完善资料");
			String headImgPath = Environment.getExternalStorageDirectory().getPath();
			File fileExternal = new File(headImgPath);
			if (!fileExternal.exists()) {
				fileExternal.mkdirs();
			}
			//删除本地缓存里头得本地照片
			for (int i = 0; i < skillCard.length; i++) {
				// For example, i = 1 gives <root>/skillcardimg1.png; the array index matches the
				// sckill_mMap key for that slot.
				String skillCardName = "/skillcardimg" + i + ".png";
				skillCard[i] = new File(headImgPath+skillCardName);
				if (skillCard[i].exists()) {
					try {
						skillCard[i].delete();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				System.out.println("skillCard : "+skillCard[i]);
			}
			for (int i = 0; i < idCards.length; i++) {
				// Builds idCard0.png to idCard2.png; index i matches the id_mMap key that upload
				// fills for that position.
				String idcardName = "/idCard" + i + ".png";
				idCards[i] = new File(headImgPath+idcardName);
				if (idCards[i].exists()) {
					try {
						idCards[i].delete();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				System.out.println("idcards : "+idCards[i]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Submission requires all three ID-card positions to be uploaded (id_mMap has keys 0 to 2). If
	 * the selected job types include "1001", it also requires at least one skill photo. Only then
	 * does it join the ID paths and send.
	 */
	@Click(R.id.submit)
	void submit() {
		if (id_mMap.size() < 3) {
			ActivityMethod.toast(RegisterTwoActivity.this, "请完善身份证信息");
		}else if(SelectJobActivity.typeIdParams.contains("1001") && sckill_mMap.size() <1){
			ActivityMethod.toast(RegisterTwoActivity.this, "您选择了电工作业，请上传电工证");
		}else {
			sb_id = new StringBuffer();
			sb_skills = new StringBuffer();
			// Joins positions 0, 1 and 2 with ";" and no trailing separator; for example, paths a,
			// b and c give "a;b;c".
			for (int x = 0; x < 3; x++) {
				if (x != 2) {
					sb_id.append(id_mMap.get(x)).append(";");
				}else {
					sb_id.append(id_mMap.get(x));
				}
			}
			upLoadImage();
		}
			
	}
	
	StringBuffer sb_id, sb_skills;
	/**
	 * Builds the registration bean and posts it through DataByVolley. The callback toasts either
	 * success or the server's resultMsg.
	 */
	private void upLoadImage() {
		UserXg mUserXg = new UserXg();
		// FinalDate.uid must be a decimal integer string; otherwise parseInt throws before any
		// request is built.
		mUserXg.setUid(Integer.parseInt(FinalDate.uid));
		mUserXg.setAddressNew(RegisterThreeActivity.address);
		mUserXg.setRid(SelectJobActivity.typeIdParams);
		mUserXg.setAid(SelectAreaActivity.areaParams);
		mUserXg.setGetuicid(FinalDate.clientId);
		mUserXg.setIdcardpathFwd(sb_id.toString());
		// Only the skill positions that were uploaded are set on the bean; the others are left
		// unset.
		if (sckill_mMap.containsKey(0)) {
			mUserXg.setSkillPath1(sckill_mMap.get(0));
		}
		if (sckill_mMap.containsKey(1)) {
			mUserXg.setSkillPath2(sckill_mMap.get(1));
		}
		if (sckill_mMap.containsKey(2)) {
			mUserXg.setSkillPath3(sckill_mMap.get(2));
		}
		
		Map<String, String> user_params = new HashMap<String, String>();
		// The server action travels in methodName, and the whole bean travels as JSON under
		// params.
		user_params.put("methodName", "userXg/updateAndroid.action");
		user_params.put("cityName", FinalDate.cityId);
		user_params.put("params", JsonUtil.beanToJson(mUserXg));
		System.out.println("user_params  : " + user_params.toString());

		DataByVolley dataByVolley = new DataByVolley(RegisterTwoActivity.this, user_params);
		dataByVolley.setDataInterface(new DataByVolley.DataInterface() {

			@Override
			public void getData(JSONObject object, JSONArray array) {
				try {
					System.out.println(object.toString());
					// The "result" value must be a JSON boolean. Any other type makes the cast
					// throw, the exception is only logged, and the screen stays open.
					boolean login = (Boolean) object.get("result");
					if (login) {
						Toast.makeText(RegisterTwoActivity.this, "填写完毕，请等待审核", Toast.LENGTH_SHORT).show();
						FinalDate.isCheck = object.optString("isCheck");
						// Result code 3 tells the launching screen that the data was accepted and
						// that this step is done.
						setResult(3);
						finish();
					} else {
						ActivityMethod.toast(RegisterTwoActivity.this, object.optString("resultMsg"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Keys 0 to 2 are positions, and values are the server paths from the upload response. The
	 * upload thread writes these maps, and submit reads them.
	 */
	Map<Integer, String> id_mMap = new HashMap<Integer, String>();
	Map<Integer, String> sckill_mMap = new HashMap<Integer, String>();
	File[] skillCard = new File[3];//照片
	File[] idCards = new File[3];

	
	/**
	 * Flag codes: 0, 4 and 5 are ID-card positions 0, 1 and 2; 1, 2 and 3 are skill positions 0, 1
	 * and 2. Later steps such as display and upload depend on this pairing of flag with
	 * current_file.
	 */
	@Click(R.id.idcard)
	void sendIdcard() {
		flag = 0;
		current_file = idCards[0];
		showDialog1(flag);
	}

	@Click(R.id.idcard1)
	void sendIdcard1() {
		flag = 4;
		current_file = idCards[1];
		showDialog1(flag);
	}

	@Click(R.id.idcard2)
	void sendIdcard2() {
		flag = 5;
		current_file = idCards[2];
		showDialog1(flag);
	}

	@Click(R.id.skilcard1)
	void getSkilCard1() {
		flag = 1;
		current_file = skillCard[0];
		showDialog1(flag);
	}

	@Click(R.id.skilcard2)
	void getSkilCard2() {
		flag = 2;
		current_file = skillCard[1];
		showDialog1(flag);

	}

	@Click(R.id.skilcard3)
	void getSkilCard3() {
		flag = 3;
		current_file = skillCard[2];
		showDialog1(flag);

	}

	/**
	 * Shows a bottom-anchored dialog that ignores outside taps. The camera and gallery options
	 * each start a picker activity, and every option closes the dialog.
	 */
	private void showDialog1(int flag) {
		View view = View.inflate(RegisterTwoActivity.this, R.layout.alert_dialog, null);
		selectDial = new Dialog(RegisterTwoActivity.this, R.style.MyDialogStyleBottom);
		selectDial.setCanceledOnTouchOutside(false);
		selectDial.requestWindowFeature(Window.FEATURE_NO_TITLE);

		Window window = selectDial.getWindow();
		window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
		selectDial.setContentView(view); // 设置布局
		selectDial.show();

		LinearLayout camerall = view.findViewById(R.id.camerall);
		LinearLayout galleryll = view.findViewById(R.id.galleryll);
		TextView cancle = view.findViewById(R.id.quxiaobt);

		camerall.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The capture is pointed at current_file only when external storage is mounted.
				if (hasSdcard()) {
					intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(current_file)); // 判断存储卡是否可以用，可用进行存储
				}
				startActivityForResult(intentFromCapture, PHOTO_REQUEST_CAMERA);
				closeDialog();
			}
		});
		galleryll.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
					intentFromGallery.setType("image/*"); // 设置文件类型
					startActivityForResult(intentFromGallery, PHOTO_REQUEST_GALLERY);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					closeDialog();
				}
			}
		});

		cancle.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDialog();
			}
		});
	}

	public void closeDialog() {
		if (selectDial != null) {
			selectDial.dismiss();
		}
	}

	private boolean hasSdcard() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 图片选取处理
	 */
	private static final int REQUSET_CAMERA = 1;
	private static final int REQUSET_PHOTO = 2;
	/**
	 * Request codes: 1 for the camera, 2 for the gallery, 3 for the crop result.
	 */
	private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	private static final int PHOTO_PICKED_WITH_DATA = 3;// 调用图片剪辑程序
	private static final int PHOTO_REQUEST_CUT = 4;// 调用图片剪辑程序
	/**
	 * The slot the current pick targets, using the codes listed on sendIdcard.
	 */
	int flag = 0;
	/**
	 * The file for the current pick. It is replaced by bitmaptoFile's return value after each
	 * cropped image, and that file is what gets uploaded.
	 */
	File current_file;

	@Override
	// 此方法用于返回照相的图片的显示
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 is ignored and never reaches the superclass.
		if (requestCode == 0)
			return;
		if (requestCode == PHOTO_REQUEST_CAMERA) {// 如果是直接从相机获取
			// The camera path continues only when no Intent came back, and then crops the file it
			// asked the camera to write.
			if (data == null) {
				try {
					startPhotoZoom(Uri.fromFile(current_file));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (requestCode == PHOTO_REQUEST_GALLERY) {// 从相册返回数据
			if (data != null) {
				try {
					Uri uri = data.getData();
					startPhotoZoom(uri);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (requestCode == PHOTO_PICKED_WITH_DATA) {// 裁剪返回的
			// The crop wrote its output to uritempFile. A null decode skips display and upload, so
			// that slot stays empty.
			try {
				Bitmap mybit = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
				if (mybit != null) {
					sentPicToNext(mybit);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 裁剪图片方法实现
	 * 
	 * @param uri
	 */
	private void startPhotoZoom(Uri uri) {
		// Asks the system crop activity for a 4:3 selection scaled to 600×450 (also 4:3), as JPEG.
		// The output goes into current_file, and the result returns with code 3.
		try {
			Intent intentFromGallery = new Intent("com.android.camera.action.CROP");
			intentFromGallery.setDataAndType(uri, "image/*");
			// 下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
			intentFromGallery.putExtra("crop", "true");
			intentFromGallery.putExtra("aspectX", 4);
			intentFromGallery.putExtra("aspectY", 3);
			// outputX,outputY 是剪裁图片的宽高
			intentFromGallery.putExtra("outputX", 600);
			intentFromGallery.putExtra("outputY", 450);
			intentFromGallery.putExtra("scale", true);
			intentFromGallery.putExtra("noFaceDetection", true);
			uritempFile = Uri.parse("file://" + current_file);
			intentFromGallery.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
			intentFromGallery.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			startActivityForResult(intentFromGallery, PHOTO_PICKED_WITH_DATA);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 把图片显示到相应的ImageView
	 * 
	 * @param img_bit
	 */
	private void sentPicToNext(Bitmap img_bit) {
		// Puts the bitmap into the ImageView chosen by flag. It then writes the bitmap to
		// current_file and starts the upload for the same flag.
		if (img_bit != null) {
			switch (flag) {
			case 0:
				idcard.setImageBitmap(img_bit);
				break;
			case 1:
				skilcard1.setImageBitmap(img_bit);
				break;
			case 2:
				skilcard2.setImageBitmap(img_bit);
				break;
			case 3:
				skilcard3.setImageBitmap(img_bit);
				break;
			case 4:
				idcard1.setImageBitmap(img_bit);
				break;
			case 5:
				idcard2.setImageBitmap(img_bit);
				break;
			default:
				break;
			}
			ByteArrayOutputStream baos = null;
			try {
				baos = new ByteArrayOutputStream();// 得到的图片经过处理压缩成流
				img_bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				imgStr = ActivityMethod.bitmaptoString(img_bit);
				// The returned File becomes current_file, and sendImg uploads it.
				current_file = ActivityMethod.bitmaptoFile(img_bit, current_file);
				sendImg(flag);
				baos.toByteArray();
			} catch (Exception e) {
				e.getStackTrace();
			} finally {
				try {
					if (baos != null) {
						baos.close();
						baos = null;
					}
					baos = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Uploads on a new thread, using current_file as it stands when the thread runs. A
	 * JSONException is only logged and nothing is stored, so submit keeps rejecting until that
	 * slot is picked again.
	 */
	private void sendImg(final int num) {
		new Thread(new Runnable() {
			String requestURL;
			@Override
			public void run() {
				try {
					// num 0, 4 and 5 are the ID-card slots; every other value uses the skill
					// upload endpoint.
					if (num == 0 | num == 5 | num == 4) {
						requestURL = ApiUrls.server("http://203.0.113.52:8080/WNXG/picture/doIdcardUpload.action");
					}else {
						requestURL = ApiUrls.server("http://203.0.113.52:8080/WNXG/picture/doSkillUpload.action");
					}
					String reslut = UploadUtil.uploadFile(current_file, requestURL);
					System.out.println("reslut : "+ reslut);
					JSONObject jsonObj = new JSONObject(reslut);
					// Maps the flag code back to a position; for example, num 4 stores under
					// id_mMap key 1, and num 3 under sckill_mMap key 2.
					switch (num) {
					case 0:
						id_mMap.put(0, jsonObj.optString("data"));
						break;
					case 1:
						sckill_mMap.put(0, jsonObj.optString("data"));
						break;
					case 2:
						sckill_mMap.put(1, jsonObj.optString("data"));
						break;
					case 3:
						sckill_mMap.put(2, jsonObj.optString("data"));
						break;
					case 4:
						id_mMap.put(1, jsonObj.optString("data"));
						break;
					case 5:
						id_mMap.put(2, jsonObj.optString("data"));
						break;
					default:
						break;
					}
					uritempFile = null;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Opens the agreement screen.
	 */
	@Click(R.id.tv_agrement)
	void agrement() {
		ActivityMethod.startActivity(RegisterTwoActivity.this, AgrementActivity_.class);
	}
}
