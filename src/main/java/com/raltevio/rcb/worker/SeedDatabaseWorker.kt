/*
 * Seeds the database in the background. It reads an asset file named by the input data, parses it
 * with Gson as a JSON array of UserEntity records and inserts them through the user DAO, all on
 * the IO dispatcher. Any exception ends as Result.failure, not a retry.
 */
package com.raltevio.rcb.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.raltevio.rcb.data.db.AppDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UserEntity

class SeedDatabaseWorker(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val fileName = inputData.getString("USER_DATA_FILENAME")
                ?: run{
                    Log.e("SeedDatabaseWorker", "读取测试数据错误 - 文件不存在")
                    return@withContext Result.failure()
                }


            applicationContext.assets.open(fileName).use { inputStream ->
                JsonReader(inputStream.reader()).use { jsonReader ->
                    val userType: Type = object : TypeToken<List<UserEntity>>() {}.type
                    val userList: List<UserEntity> = Gson().fromJson(jsonReader, userType)
                    val database = AppDatabase.provider.getInstance(applicationContext)

                    database.userDao().insertAll(userList)
                }
            }

            Result.success()
        } catch (ex: Exception) {
            Log.e("SeedDatabaseWorker", "读取测试数据错误", ex)
            Result.failure()
        }
    }
}
